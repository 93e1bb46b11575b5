package paging

import java.util.concurrent.atomic.AtomicInteger

/**
 * Paging position of a list: the next page to ask for (1-based) and the page size.
 */
class PageTracker(val pageSize: Int) {
    val page = AtomicInteger(1)
}
