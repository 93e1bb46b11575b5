// Part of the stand-in for MultiStatePage (com.zy.multistatepage, not served): the second name the
// callers give the state page base.
package multistate

typealias PageState = Callback
