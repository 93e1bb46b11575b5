// Stand-in for Guava's AbstractFuture.TrustedFuture under its scrambled name (see h_2).
package com.google.common.util.concurrent;

public class g_2 extends m_2 {
}
