// Stand-in for Guava's AbstractFuture as callers hold it, under its scrambled name (see h_2).
package com.google.common.util.concurrent;

public class m_2 extends h_2 {
}
