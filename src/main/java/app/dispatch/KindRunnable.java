/*
 * Packs many unrelated small jobs into one Runnable: the int kind in a picks a branch of run(),
 * and the slots b and c carry that branch's operands. The three constructors differ only in which
 * slot gets which argument, and the last one fixes kind 17. Branches cover future callbacks, media
 * session token delivery, Bugly receiver registration and ANR trace handling, list diff dispatch,
 * activity recreation, coroutine task draining, directory size counting, window and typeface
 * updates, a drag settle loop, design-size metadata and floating view attachment. Several branches
 * reach members through reflect.Members by name, so those names must match the target classes.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IInterface;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.b_2;
import com.google.common.util.concurrent.g_2;
import com.google.common.util.concurrent.m_2;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.a1_2;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.EmptyCoroutineContext;

import media.SessionToken;

import storage.DiskUsage;

/**
 * Runnable whose action is chosen by the kind in a. Each case casts b and c to the types it
 * expects, so a kind paired with the wrong operands fails with ClassCastException when run.
 */
public final class KindRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(); it is final, so one instance always does the
     * same job.
     */
    public final int a;
    /**
     * First operand; it is non-final because kind 12 replaces it with each task it drains.
     */
    public Object b;
    /**
     * Second operand; for kind 17 it is the SwipeDismissBehavior whose viewDragHelper field is
     * read by name.
     */
    public final Object c;

    /**
     * Stores primary in b and secondary in c. The four-argument constructor stores them the other
     * way round.
     */
    public KindRunnable(Object primary, int kind, Object secondary) {
        // For example, new KindRunnable(consumer, 16, value) leaves consumer in b and value in c,
        // so run() calls consumer.accept(value).
        this.a = kind;
        this.b = primary;
        this.c = secondary;
    }

    /**
     * Registration failures, including cast failures on the operands, are printed and swallowed,
     * so kind 3 never throws out of run().
     */
    private final void a() {
        try {
            // Logs through al.a, tagged with the class of the receiver object that aq.b returns,
            // before anything is registered.
            al.a(reflect.Members.callStatic(aq.class, "b", new Class[0]).getClass(), "Register broadcast receiver of Bugly.");
            // Locks on b as an aq while c is the aq passed to the reflective accessors.
            // registerReceiver is given a permission string, so only senders holding that
            // permission reach the receiver, and the null handler delivers on the main thread.
            synchronized (((aq) this.b)) {
                ((Context) reflect.Members.callStatic(aq.class, "b", new Class[]{aq.class}, this.c)).registerReceiver(reflect.Members.callStatic(aq.class, "b", new Class[0]), reflect.Members.callStatic(aq.class, "a", new Class[]{aq.class}, this.c), "com.tencent.bugly.BuglyBroadcastReceiver.permission", null);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void run() {
        // i counts drained tasks in kind 12 and indexes files in kind 13; one call runs one case,
        // so each starts at zero.
        int i = 0;
        // Stays null unless kind 0 finds a recorded failure.
        Throwable th = null;
        // Kinds 0 to 19 have their own case; every other value falls to the default branch.
        switch (this.a) {
            case 0:
                // b must be a done Future: Futures.getDone throws IllegalStateException on an
                // unfinished one, and that exception then reaches onFailure.
                Future future = (Future) this.b;
                FutureCallback listener = (FutureCallback) this.c;
                // When the future exposes a recorded failure, it goes straight to onFailure and
                // Futures.getDone is never called.
                if (future instanceof failure.FailureAccess) {
                    // A FailureAccess future must also be an m_2; this cast sits outside the try
                    // below.
                    m_2 pending = (m_2) ((failure.FailureAccess) future);
                    Object obj;
                    // A failure is taken only when the future is a g_2 whose field a holds a b_2,
                    // and the failure is that b_2's own field a; any other state falls through to
                    // getDone.
                    if ((pending instanceof g_2) && ((obj = pending.a) instanceof b_2)) {
                        th = ((b_2) obj).a;
                    }
                    // A b_2 whose field a is null does not count as a failure, so that path also
                    // falls through to getDone.
                    if (th != null) {
                        listener.onFailure(th);
                        return;
                    }
                }
                Object value;
                try {
                    value = Futures.getDone(future);
                } catch (ExecutionException e) {
                    listener.onFailure(e.getCause());
                    return;
                } catch (Throwable th2) {
                    listener.onFailure(th2);
                    return;
                }
                // onSuccess runs outside the try, so anything it throws leaves run() instead of
                // reaching onFailure.
                listener.onSuccess(value);
                return;
            case 1:
                // c is the holder that owns both the pending extras queue and the service; b is
                // the token being delivered.
                browser.PagerHolder pagerHolder = (browser.PagerHolder) this.c;
                ArrayList arrayList = (ArrayList) pagerHolder.pendingExtras;
                SessionToken sessionToken = (SessionToken) this.b;
                // Extras queued before the token arrived get its binder attached. The queue is
                // cleared even when the binder is null, so they are never processed twice.
                if (!arrayList.isEmpty()) {
                    IInterface binder = sessionToken.getExtraBinder();
                    if (binder != null) {
                        for (Bundle bundle : (ArrayList<Bundle>) arrayList) {
                            bundle.putBinder("extra_session_binder", binder.asBinder());
                        }
                    }
                    arrayList.clear();
                }
                // The token is set whether or not extras were queued, so the service always
                // receives it; token.token must be a MediaSession.Token.
                MediaBrowserService service = (media.BrowserService) pagerHolder.service;
                service.setSessionToken((MediaSession.Token) sessionToken.token);
                return;
            // b is the task to run and c the ai instance whose lock and follow-up call are reached
            // by name.
            case 2:
                ((Runnable) this.b).run();
                // The task runs before ai.b is called under the lock; if the task throws, ai.b is
                // skipped.
                synchronized (reflect.Members.<Object>callStatic(ai.class, "a", new Class[]{ai.class}, this.c)) {
                    reflect.Members.callStatic(ai.class, "b", new Class[]{ai.class}, this.c);
                }
                return;
            case 3:
                a();
                return;
            case 4:
                // c carries the ay in its field b, and b is the trace file path.
                ay ayVar = ((a1_2) this.c).b;
                String str = (String) this.b;
                // When ayVar.a(true) is false, the trace file is not read at all.
                if (ayVar.a(true)) {
                    try {
                        al.c("read trace first dump for create time!");
                        TraceFileHelper.a readFirstDumpInfo = TraceFileHelper.readFirstDumpInfo(str, false);
                        // -1 means the first dump time could not be read. The current time
                        // replaces it, so the check below always gets a real timestamp.
                        long j = readFirstDumpInfo != null ? readFirstDumpInfo.c : -1;
                        if (j == -1) {
                            al.d("trace dump fail could not get time!");
                            j = System.currentTimeMillis();
                        }
                        // The trace is handed to the reflective ayVar.a(long, String) only when
                        // ayVar.a(j) returns false for the resolved time.
                        if (!ayVar.a(j)) {
                            reflect.Members.call(ayVar, "a", new Class[]{long.class, String.class}, j, str);
                        }
                        return;
                    } catch (Throwable th3) {
                        // Errors are logged and never rethrown, so a bad trace file cannot escape
                        // run().
                        if (!al.a(th3)) {
                            th3.printStackTrace();
                        }
                        // Only the throwable's class name is logged here, not its message.
                        al.e("handle anr error %s", th3.getClass().toString());
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                // b must be a Context and c a BuglyStrategy, the parameter types that s.b is
                // looked up with.
                reflect.Members.callStatic(com.tencent.bugly.proguard.s.class, "b", new Class[]{Context.class, BuglyStrategy.class}, this.b, this.c);
                return;
            case 6:
                // c carries the differ, generation, new list and callback of one commit; b is the
                // DiffOutcome computed for it.
                diff.DiffCommit diffCommit = (diff.DiffCommit) this.c;
                diff.ListDiffer differ = diffCommit.differ;
                // A commit applies only while its generation still equals differ.maxGeneration. A
                // stale result is dropped without touching the list or firing callbacks.
                if (differ.maxGeneration == diffCommit.generation) {
                    List previousList = differ.readOnlyList;
                    // The backing list and its read-only view are replaced before any update is
                    // dispatched; previousList keeps the old contents for the change notice.
                    differ.readOnlyList = Collections.unmodifiableList(differ.list = diffCommit.newList);
                    listdiff.DiffOutcome outcome = (listdiff.DiffOutcome) this.b;
                    ListUpdateCallback updateCallback = differ.updateCallback;
                    diff.BatchingCallback batching;
                    // All updates go through a BatchingCallback, reusing the differ's when it
                    // already is one, and are flushed once at the end.
                    if (updateCallback instanceof diff.BatchingCallback) {
                        batching = (diff.BatchingCallback) updateCallback;
                    } else {
                        // A fresh wrapper is local to this call, so nothing batched in it can
                        // outlive the flush below.
                        batching = new diff.BatchingCallback((callback.ListCallback) updateCallback);
                    }
                    // Holds items whose match in the other list has not been reached yet during
                    // the backward walk.
                    ArrayDeque arrayDeque = new ArrayDeque();
                    // Walking from the last segment toward the first means every removal or
                    // insertion lands at or after the cursor, so the indices still to be walked
                    // stay valid.
                    List segments = (List) outcome.segments;
                    int segmentIndex = segments.size() - 1;
                    // currentListSize follows the length of the list being rewritten as removals
                    // and insertions are reported; it starts at the old size.
                    int currentListSize = outcome.oldSize;
                    // newPos and oldPos are exclusive cursors, each stepped down to its segment's
                    // end before the segment is handled.
                    int newPos = outcome.newSize;
                    int oldPos = currentListSize;
                    // Walk the matching segments backwards, dispatching removals, insertions, moves and changes
                    while (segmentIndex >= 0) {
                        diff.MatchSegment segment = (diff.MatchSegment) segments.get(segmentIndex);
                        int x = segment.x;
                        int size = segment.size;
                        // endX and endY are the exclusive ends of the matching run; for example, x
                        // 2, y 5 and size 3 give endX 5 and endY 8.
                        int endX = x + size;
                        int y = segment.y;
                        int endY = y + size;
                        int[] oldStatuses;
                        callback.ListCallback listCallback;
                        while (true) {
                            oldStatuses = (int[]) outcome.oldStatuses;
                            listCallback = (callback.ListCallback) outcome.callback;
                            if (oldPos <= endX) {
                                break;
                            }
                            // Decrementing first makes oldPos index the item just below the
                            // exclusive cursor.
                            oldPos--;
                            int status = oldStatuses[oldPos];
                            // Bits 4 and 8 flag an item matched at another position; status >> 4
                            // is that position in the other list. Bit 4 also adds a change notice.
                            if ((status & 12) != 0) {
                                int target = status >> 4;
                                diff.PendingUpdate update = listdiff.DiffOutcome.pollPending(arrayDeque, target, false);
                                if (update != null) {
                                    // Pending positions are stored counted from the end, so they
                                    // stay valid as earlier removals shrink the list. For example,
                                    // size 10 and stored 3 give index 10 - 3 - 1 = 6.
                                    int movedTo = currentListSize - update.currentPosition - 1;
                                    batching.onMoved(oldPos, movedTo);
                                    if ((status & 4) != 0) {
                                        listCallback.getChangePayload(oldPos, target);
                                        batching.onChanged(movedTo, 1);
                                    }
                                } else {
                                    // The partner has not been walked yet; remember this one,
                                    // counted from the end, until the insertion side reaches it.
                                    arrayDeque.add(new diff.PendingUpdate(oldPos, currentListSize - oldPos - 1, true));
                                }
                            } else {
                                batching.onRemoved(oldPos, 1);
                                currentListSize--;
                            }
                        }
                        // oldPos stays put here, so consecutive insertions land at the same index;
                        // walking the new list backwards therefore leaves the inserted items in
                        // their new order.
                        while (newPos > endY) {
                            newPos--;
                            int status = ((int[]) outcome.newStatuses)[newPos];
                            if ((status & 12) != 0) {
                                int target = status >> 4;
                                diff.PendingUpdate update = listdiff.DiffOutcome.pollPending(arrayDeque, target, true);
                                if (update == null) {
                                    // Stored as the distance from the cursor to the end of the
                                    // current list. For example, size 8 and oldPos 5 store 3.
                                    arrayDeque.add(new diff.PendingUpdate(newPos, currentListSize - oldPos, false));
                                } else {
                                    // The remembered item's distance to the end is turned back
                                    // into an index, and the item is then moved to the cursor.
                                    batching.onMoved(currentListSize - update.currentPosition - 1, oldPos);
                                    if ((status & 4) != 0) {
                                        listCallback.getChangePayload(target, newPos);
                                        batching.onChanged(oldPos, 1);
                                    }
                                }
                            } else {
                                // New items go in at oldPos, the cursor in the list being
                                // rewritten; indices below it are unaffected.
                                batching.onInserted(oldPos, 1);
                                currentListSize++;
                            }
                        }
                        // Inside a segment, items match one to one. Only those whose low four
                        // status bits equal 2 get a change notice.
                        oldPos = segment.x;
                        int oldIndex = oldPos;
                        int newIndex = y;
                        // For example, a segment at x 4, y 7 of size 2 compares old items 4 and 5
                        // with new items 7 and 8.
                        for (int k = 0; k < size; k++) {
                            if ((oldStatuses[oldIndex] & 15) == 2) {
                                listCallback.getChangePayload(oldIndex, newIndex);
                                batching.onChanged(oldIndex, 1);
                            }
                            oldIndex++;
                            newIndex++;
                        }
                        segmentIndex--;
                        // The tails before the next segment are walked from where this segment
                        // begins in both lists.
                        newPos = y;
                    }
                    // Flushing first means every batched update is delivered before
                    // onCurrentListChanged runs.
                    batching.flush();
                    differ.onCurrentListChanged(previousList, diffCommit.commitCallback);
                    return;
                }
                return;
            // b is the LifecycleCallbacks and c the value stored as its token.
            case 7:
                ((recreate.LifecycleCallbacks) this.b).token = this.c;
                return;
            // After this, the LifecycleCallbacks in c receives no further activity events from the
            // Application in b.
            case 8:
                ((Application) this.b).unregisterActivityLifecycleCallbacks((recreate.LifecycleCallbacks) this.c);
                return;
            case 9:
                // b is the object that performStop is invoked on and c is its first argument;
                // Boolean.FALSE fills the boolean parameter.
                Object obj2 = this.c;
                Object obj3 = this.b;
                try {
                    // The overload that takes a reason string is used when it was found; otherwise
                    // the older performStop is used.
                    Method method = recreate.Recreator.performStopWithReason;
                    if (method != null) {
                        method.invoke(obj3, obj2, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        recreate.Recreator.performStop.invoke(obj3, obj2, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e2) {
                    RuntimeException runtimeException = e2;
                    // Only an exact RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are dropped silently, and other
                    // throwables are logged.
                    if (runtimeException.getClass() != RuntimeException.class || runtimeException.getMessage() == null || !runtimeException.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw runtimeException;
                } catch (Throwable th4) {
                    Throwable th5 = th4;
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th5);
                    return;
                }
            // Kinds 10 and 11 both call f on an f_2; kind 10 keeps the f_2 in c and its argument
            // in b, and kind 11 does the reverse.
            case 10:
                ((kotlinx.coroutines.f_2) this.c).f((kotlinx.coroutines.q_2) this.b);
                return;
            case 11:
                ((kotlinx.coroutines.f_2) this.b).f((kotlinx.coroutines.android.d_2) this.c);
                return;
            case 12:
                // worker is c, reread on each pass; dispatcher is read only once the count reaches
                // 16.
                kotlinx.coroutines.internal.h_2 worker;
                kotlinx.coroutines.q_2 dispatcher;
                // Drains queued tasks on this thread. A throwing task is passed to
                // handleCoroutineException and does not stop the loop.
                while (true) {
                    try {
                        ((Runnable) this.b).run();
                    } catch (Throwable th6) {
                        // Each exception is reported against EmptyCoroutineContext, not the
                        // context the task came from.
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th6);
                    }
                    worker = (kotlinx.coroutines.internal.h_2) this.c;
                    // A null from P() means no task is queued, which ends the drain normally.
                    Runnable next = worker.P();
                    if (next == null) {
                        return;
                    }
                    this.b = next;
                    // From the 16th task onward, dispatcher.N() is checked after each task. The
                    // count is never reset; when N() returns true, this runnable is handed back
                    // through dispatcher.M instead of continuing.
                    if (++i < 16) {
                        continue;
                    }
                    // dispatcher comes from the worker's field c, not from this runnable's c.
                    dispatcher = worker.c;
                    if (dispatcher.N()) {
                        break;
                    }
                }
                // Reached only after N() returned true; b already holds the next task, not yet
                // run, when this instance goes to M.
                dispatcher.M(worker, this);
                return;
            case 13:
                utils.FileKindFilter fileFilter = new utils.FileKindFilter(0);
                // listFiles returns null when the directory cannot be listed; then nothing is
                // counted.
                File[] listFiles = ((File) this.b).listFiles(fileFilter);
                if (listFiles != null) {
                    int length = listFiles.length;
                    long totalSize = 0;
                    int fileCount = 0;
                    // c receives the totals and each file's last-modified time.
                    DiskUsage diskUsage = (DiskUsage) this.c;
                    while (i < length) {
                        File file = listFiles[i];
                        totalSize += file.length();
                        fileCount++;
                        ((Map) diskUsage.lastModified).put(file, file.lastModified());
                        i++;
                    }
                    ((AtomicLong) diskUsage.totalSize).getAndAdd(totalSize);
                    ((AtomicInteger) diskUsage.fileCount).getAndAdd(fileCount);
                    return;
                }
                return;
            case 14:
                try {
                    // Any exception while setting the soft input mode is ignored, as is a missing
                    // window.
                    Window window = ((Activity) this.b).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) this.c).intValue());
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 15:
                // The callback is read from the handler's target when this runs, so if the target
                // was cleared beforehand the typeface is not delivered.
                typeface.TypefaceCallback typefaceCallback = (typeface.TypefaceCallback) ((app.emoji.widget.DelegateHandler) this.b).target;
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceReady((Typeface) this.c);
                    return;
                }
                return;
            // c is passed through unchanged, null included.
            case 16:
                ((androidx.core.util.Consumer<Object>) this.b).accept(this.c);
                return;
            case 17:
                // c is the SwipeDismissBehavior; its viewDragHelper field is read by name on every
                // frame, so a helper replaced in between is picked up.
                androidx.customview.widget.ViewDragHelper dragHelper = reflect.Members.get(this.c, "viewDragHelper");
                // Reposts itself on every animation frame while the drag helper keeps settling. It
                // stops once continueSettling returns false or the helper is null.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    WeakHashMap viewMap = androidx.core.view.a1_2.a;
                    ((View) this.b).postOnAnimation(this);
                    return;
                }
                return;
            case 18:
                // b is the Context whose own package is read, and c is the config to update.
                Context context = (Context) this.b;
                PackageManager packageManager = context.getPackageManager();
                try {
                    // 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    // A null ApplicationInfo or an app without meta-data leaves c unchanged.
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        boolean containsKey = applicationInfo.metaData.containsKey("design_width_in_dp");
                        app.autosize.AutoSizeConfig autoSizeConfig = (app.autosize.AutoSizeConfig) this.c;
                        // Each dimension is replaced only when its key is present; a missing key
                        // leaves the configured value alone.
                        if (containsKey) {
                            autoSizeConfig.designWidthInDp = (Integer) applicationInfo.metaData.get("design_width_in_dp");
                        }
                        if (applicationInfo.metaData.containsKey("design_height_in_dp")) {
                            autoSizeConfig.designHeightInDp = (Integer) applicationInfo.metaData.get("design_height_in_dp");
                            return;
                        }
                        return;
                    }
                    return;
                } catch (PackageManager.NameNotFoundException e3) {
                    // A package that cannot be found is printed and leaves the config as it was.
                    e3.printStackTrace();
                    return;
                }
            case 19:
                // c holds the view and its host; b is the FrameLayout the view is added to.
                floating.ShowRequest request = (floating.ShowRequest) this.c;
                ViewParent parent = request.view.getParent();
                FrameLayout container = request.host.getContainer();
                View view = request.view;
                // A view already in the container only triggers a warning. Otherwise it is
                // detached from any other parent first, because addView rejects a child that
                // already has one.
                if (parent == container) {
                    // The warning names the FloatWindow kept in the view's tag, so that tag must
                    // hold one.
                    floating.FloatWindow.warn(((floating.FloatWindow) view.getTag()).getName() + "已处于显示状态，请勿重复执行 show() 指令。");
                    return;
                }
                // This sees the same parent as the check above, so only a parent other than the
                // container is removed.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                ((FrameLayout) this.b).addView(view);
                return;
            // Every kind not listed above ends up here.
            default:
                // b must be an Activity and c a View; a kind built with other operand types fails
                // the cast here.
                screen.ActivityViews.apply((Activity) this.b, (View) this.c);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 describes itself with the listener held in c; other kinds use
        // Object.toString.
        switch (this.a) {
            case 0:
                text.ToStringNode head = new text.ToStringNode(KindRunnable.class.getSimpleName());
                text.ToStringNode node = new text.ToStringNode(12, false);
                ((text.ToStringNode) head.next).next = node;
                head.next = node;
                // Only the listener appears in the text; the future in b is left out.
                node.value = (FutureCallback) this.c;
                return head.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Same as the three-argument constructor but with the operands swapped: obj goes to c and obj2
     * to b. z is unused.
     */
    public KindRunnable(Object obj, int i, Object obj2, boolean z) {
        // For example, new KindRunnable(value, 16, consumer, false) runs the same as new
        // KindRunnable(consumer, 16, value).
        this.a = i;
        this.c = obj;
        this.b = obj2;
    }

    /**
     * Fixes kind 17, the settle loop that reposts itself on the view.
     */
    public KindRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        // c gets the behavior whose viewDragHelper the loop reads, and b gets the view that the
        // loop reposts itself to.
        this.a = 17;
        this.c = swipeDismissBehavior;
        this.b = view;
    }
}
