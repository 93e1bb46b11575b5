/*
 * Supplies, one per kind, the objects the main activity needs: its MainViewModel, a freshly
 * inflated and checked binding, the binding it already holds, and the navigation controller with a
 * destination listener attached. The default kind wraps the content view in a MultiStateContainer.
 * Kinds 3 and the default read the activity's installed layout, so they need the content view set
 * first.
 */
package com.galveria.airadio.module.main

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.galveria.airadio.module.agreement.MyConstraintLayout
import com.hjq.shape.layout.ShapeFrameLayout
import com.zy.multistatepage.MultiStateContainer
import databinding.ActivityMainBinding
import androidx.viewbinding.ViewBindings
import com.galveria.airadio.R

class MainActivityFactory(
    val activity: MainActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Going through ViewModelProvider with the activity's own store returns the same
                // MainViewModel on repeated calls and after configuration changes.
                val owner = activity.viewModelStore
                val factory = activity.defaultViewModelProviderFactory
                val defExtras = activity.defaultViewModelCreationExtras
                return ViewModelProvider(
                    owner,
                    factory,
                    defExtras
                )[MainViewModel::class.java]
            }
            1 -> {
                // Inflated with no parent, so the returned root is not attached anywhere until it
                // is added.
                val view = activity.layoutInflater.inflate(R.layout.activity_main, null, false)
                // id is reassigned before each lookup, so after a failed lookup it still names the
                // missing view for the exception message.
                var id = R.id.btn_all_radio_stations
                // The cast is nullable, so a missing view yields null and falls through to the
                // exception. A view of another type throws ClassCastException instead.
                val btnAllRadioStations = ViewBindings.findChildViewById<View>(view, id) as AppCompatButton?
                if (btnAllRadioStations != null) {
                    id = R.id.btn_back
                    val btnBack = ViewBindings.findChildViewById<View>(view, id) as ImageFilterView?
                    if (btnBack != null) {
                        id = R.id.btn_search
                        val btnSearch = ViewBindings.findChildViewById<View>(view, id) as ImageFilterButton?
                        if (btnSearch != null) {
                            id = R.id.fl_country
                            val flCountry = ViewBindings.findChildViewById<View>(view, id) as ShapeFrameLayout?
                            if (flCountry != null) {
                                id = R.id.frag_container
                                val fragContainer = ViewBindings.findChildViewById<View>(view, id) as FragmentContainerView?
                                if (fragContainer != null) {
                                    id = R.id.image_bg
                                    val imageBg = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                                    if (imageBg != null) {
                                        id = R.id.image_country
                                        val imageCountry = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                                        if (imageCountry != null) {
                                            id = R.id.image_vip
                                            val imageVip = ViewBindings.findChildViewById<View>(view, id) as ImageFilterView?
                                            if (imageVip != null) {
                                                // The layout's root must be a MyConstraintLayout, or
                                                // this cast throws.
                                                val root = view as MyConstraintLayout
                                                return ActivityMainBinding(
                                                    root, btnAllRadioStations, btnBack, btnSearch, flCountry,
                                                    fragContainer, imageBg, imageCountry, imageVip
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if image_country is
                // absent, id still holds R.id.image_country and the message gives its resource
                // name.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
            2 -> {
                // Returns the activity's existing binding without inflating anything.
                return activity.binding
            }
            3 -> {
                // Requires the fragment hosted in frag_container to be a NavHostFragment.
                val navHostFrag = activity.binding.fragContainer.getFragment<NavHostFragment>()
                val navController = navHostFrag.navController

                // Set up a ChangeListener for destination changes
                val destinationListener = MainDestinationListener(activity)
                // Every call of this kind adds another MainDestinationListener, so calling it
                // twice registers two listeners on the same controller.
                navController.addOnDestinationChangedListener(destinationListener)

                return navController
            }
            else -> {
                // Wrap the activity's content view in a MultiStateContainer
                val group = activity.findViewById<ViewGroup>(android.R.id.content)!!
                // Assumes the content frame already holds the layout as its first child. If the
                // frame is empty, the non-null declaration throws NullPointerException.
                val childAt: View = group.getChildAt(0)
                // The layout is detached first because a view can have only one parent.
                group.removeView(childAt)
                // The original layout params are reused so the container takes the layout's former
                // place and size.
                val layoutParams = childAt.layoutParams
                val context: Context = childAt.context
                val container = MultiStateContainer(context, null)
                container.a = childAt
                // Index 0 puts the container where the layout used to be.
                group.addView(container, 0, layoutParams)
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Inside the container, the layout is re-added to fill the whole area in both
                // directions.
                container.addView(container.a, 0, params)
                return container
            }
        }
    }
}
