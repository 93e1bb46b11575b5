// Stand-in for Guava's ListeningExecutorService under its scrambled name.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutorService;

public interface w_2 extends ExecutorService {
}
