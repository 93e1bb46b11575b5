/*
 * Connects coroutine flows to Android lifecycle owners for an MVI setup: a view model creates a
 * MutableSharedFlow of events and emits values, while screens collect events or chosen slices of a
 * StateFlow state. Most observers launch in lifecycleScope under repeatOnLifecycle(STARTED), so
 * collection stops when the owner stops, restarts when it starts, and ends when it is destroyed.
 * The state observers map each state into a StateTuple of the chosen properties and apply
 * distinctUntilChanged, so the collector runs only when one of those properties changes.
 */
package com.galveria.airadio.common.mvi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// ============================================================================
// (1) MutableSharedFlow<Events> 创建
// ============================================================================

fun <Events> createSharedFlow(): MutableSharedFlow<Events> {
    // Default settings give no replay and no extra buffer, so emit suspends until every current
    // subscriber takes the value, and a value emitted with no subscriber is dropped.
    return MutableSharedFlow()
}

// ============================================================================
// (2) lifecycleScope.launch collect Events
// ============================================================================

fun <Events> SharedFlow<Events>.observeEvent(
    lifecycleOwner: LifecycleOwner,
    collector: (Events) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // Each return to STARTED begins a fresh collection; if the flow has no replay, events sent
        // while the owner is below STARTED are missed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@observeEvent.collect { collector(it) }
        }
    }
}

// ============================================================================
// (3) lifecycleScope.launch collect Events, 不跟随生命周期重复订阅
// ============================================================================

fun <Events> SharedFlow<Events>.observeEventD(
    lifecycleOwner: LifecycleOwner,
    action: (Events) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // Collects from launch until the owner is destroyed, including while it is stopped, so the
        // action can run while the screen is in the background.
        this@observeEventD.collect { action.invoke(it) }
    }
}

// ============================================================================
// (4) CoroutineScope 版本
// ============================================================================

fun <Events> Flow<Events>.observeEventScope(
    scope: CoroutineScope,
    collector: (Events) -> Unit
) {
    // Lives as long as the given scope, so the caller owns cancellation.
    scope.launch {
        this@observeEventScope.collect { collector(it) }
    }
}

// ============================================================================
// (5) StateFlow 的 3 个属性 -> StateTuple3<T1,T2,T3> collect with[KProperty1,...]
// ============================================================================

fun <T, T1, T2, T3> StateFlow<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, T1>,
    prop2: KProperty1<T, T2>,
    prop3: KProperty1<T, T3>,
    collector: (T1, T2, T3) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // On each restart the StateFlow delivers its current value and distinctUntilChanged starts
        // over, so the collector runs again with the latest tuple even if it has not changed since
        // the stop.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@observeState.map {
                // Example: a state change from (a=1, b=2, c=3, d=0) to (1, 2, 3, d=5) yields
                // StateTuple3(1, 2, 3) both times, and data-class equality makes
                // distinctUntilChanged skip the collector.
                StateTuple3(prop1.get(it), prop2.get(it), prop3.get(it))
            }.distinctUntilChanged().collect { (a, b, c) ->
                collector(a, b, c)
            }
        }
    }
}

// ============================================================================
// (6) StateFlow 的 2 个属性 -> StateTuple2<T1,T2> collect
// ============================================================================

fun <T, T1, T2> StateFlow<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, T1>,
    prop2: KProperty1<T, T2>,
    collector: (T1, T2) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@observeState.map {
                // Same scheme with two properties: the collector is skipped unless a or b changes
                // by equals.
                StateTuple2(prop1.get(it), prop2.get(it))
            }.distinctUntilChanged().collect { (a, b) ->
                collector(a, b)
            }
        }
    }
}

// ============================================================================
// (7) StateFlow 的 1 个属性 -> StateTuple1<T1> collect
// ============================================================================

fun <T, T1> StateFlow<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, T1>,
    collector: (T1) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@observeState.map {
                // A single value is still wrapped in StateTuple1, so it uses the same mapping and
                // equality path as the wider overloads.
                StateTuple1(prop1.get(it))
            }.distinctUntilChanged().collect { (a) ->
                collector(a)
            }
        }
    }
}

// ============================================================================
// (8) 多个值合成 List 发送
// ============================================================================

suspend fun <T> MutableSharedFlow<List<T>>.emitEvents(vararg values: T) {
    // Example: emitEvents(x, y) sends listOf(x, y) as one event, and a call with no values sends
    // an empty list.
    emit(values.toList())
}
