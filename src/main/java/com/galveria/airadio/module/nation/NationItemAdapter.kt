/*
 * Supplies item views for a multi-type list, where each instance serves the one view type fixed by
 * viewType. onCreate inflates that type's layout and looks up each required child. If a child is
 * missing, it throws NullPointerException with the child's resource name. Otherwise it wraps the
 * views in the matching holder. onBind casts the holder and the data back to the same type's
 * classes, so it only works on holders made by onCreate of an instance with the same viewType.
 * isFullSpanItem and onViewRecycled also branch on viewType.
 */
package com.galveria.airadio.module.nation

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener as ItemTypeListener
import android.content.Context
import app.util.AppBase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.TripleViewBinding
import coil.load
import com.galveria.airadio.R
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.module.radiostations.LabelModelBean
import com.galveria.airadio.module.radiostations.RadioModel
import com.galveria.airadio.module.setting.AgreementViewHolder
import com.galveria.airadio.module.setting.SettingState
import com.galveria.airadio.module.setting.SettingType
import com.galveria.airadio.module.setting.SettingItemViewHolder
import com.hjq.shape.view.ShapeView
import holders.LockViewHolder
import holders.PosterLabelViewHolder
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseHolder
import com.blankj.utilcode.util.ClickUtils
import viewbinding.TextViewBinding
import views.PairViewBinding

/**
 * Item delegate whose layout and binding are chosen by [viewType].
 */
class NationItemAdapter(val viewType: Int) : ItemTypeListener<Any, BaseHolder> {

    /**
     * The adapter argument is discarded, and only viewType is kept.
     */
    constructor(adapter: MultiItemListAdapter, viewType: Int) : this(viewType)

    /**
     * No view type does any work on attach; the when has no branches.
     */
    override fun onViewAttachedToWindow(holder: BaseHolder) {
        when (viewType) {
        }
    }

    override fun onBind(holder: BaseHolder, position: Int, data: Any?) {
        when (viewType) {
            0 -> {
                // For type 0, the binding's first view is the flag image, second is the name and
                // third is the station count, matching the order given to TripleViewBinding in
                // onCreate.
                val viewHolder = holder as ConstraintNationViewHolder
                val item = data as NationItem?
                if (item != null) {
                    viewHolder.binding.run {
                        (second as AppCompatTextView).text = item.nation.nationName
                        (first as ImageFilterView).load(item.nation.nationFlag)

                        // The count is shown as plain decimal text, so 42 becomes "42".
                        val cs = item.nation.totalRadios.toString()
                        (third as AppCompatTextView).text = cs
                    }
                    return
                } else {
                    return
                }
            }

            1 -> {
                val viewHolder = holder as LinearNationViewHolder
                val item = data as CharKey?
                if (item != null) {
                    viewHolder.binding.run {
                        // The '#' key is special: it shows the location icon and the locale
                        // string. Any other key hides the icon and shows the character itself, so
                        // 'B' shows "B".
                        if (item.value == '#') {
                            (first as ImageFilterView).visibility = View.VISIBLE
                            (first as ImageFilterView).load(R.drawable.location)
                            (second as AppCompatTextView).setText(R.string.locale)
                        } else {
                            (first as ImageFilterView).visibility = View.GONE
                            (second as AppCompatTextView).text = item.value.toString()
                        }
                    }
                    return 
                } else {
                    return 
                }
            }

            2 -> {
                val viewHolder = holder as SettingItemViewHolder
                val item = data as SettingState?
                if (item != null) {
                    viewHolder.binding.run {
                        val itemType = item.type
                        val text = item.txt

                        // Only the two toggle types show the switch, which is checked from
                        // item.select, and they hide the arrow image. LOGIN and every other type
                        // hide the switch and show the image instead.
                        if (itemType == SettingType.PLAY_IN_BACKGROUND || itemType == SettingType.AUTORUN) {
                            (first as SwitchCompat).visibility = View.VISIBLE
                            (first as SwitchCompat).isChecked = item.select
                            (second as ImageFilterView).visibility = View.GONE
                            (third as AppCompatTextView).text = text
                        } else if (itemType == SettingType.LOGIN) {
                            (first as SwitchCompat).visibility = View.GONE
                            (second as ImageFilterView).visibility = View.VISIBLE

                            // Anonymous users see the login prompt. Everyone else sees the
                            // account-center text with the email passed through AppBase.maskEmail, or an empty
                            // string when there is no email.
                            val userState = LoginManager.userType.value
                            // The login state and email are read once from their current values at
                            // bind time, so the text changes only when the row is bound again.
                            val showText =
                                if (userState == UserType.ANONYMOUS) StringUtils.getString(R.string.login) else StringUtils.getString(
                                    R.string.setting_account_center_with_name,
                                    LoginManager.userInfo.value?.email?.let {
                                        AppBase.maskEmail(it)
                                    } ?: "")
                            (third as AppCompatTextView).text = showText
                        } else {
                            (first as SwitchCompat).visibility = View.GONE
                            (second as ImageFilterView).visibility = View.VISIBLE
                            (third as AppCompatTextView).text = text
                        }
                    }
                    return
                } else {
                    return
                }
            }

            3 -> {
                val viewHolder = holder as AgreementViewHolder
                val item = data as SettingState?
            }

            4 -> {
                val viewHolder = holder as LockViewHolder
                val item = data as RadioModel?
            }

            else -> {
                // Only LabelModelBean items set the text. Any other RadioModel, or null, leaves
                // the text view as it was.
                val viewHolder = holder as PosterLabelViewHolder
                val item = data as RadioModel?
                if (item is LabelModelBean) {
                    viewHolder.binding.textView.text = item.str
                    return
                }
            }
        }
    }

    override fun onViewRecycled(holder: BaseHolder) {
        when (viewType) {
            0 -> {
                // The flag image is cleared so a reused row does not keep showing the previous
                // nation's flag before the new one loads. The safe cast skips any holder of
                // another class.
                val viewHolder = holder as? ConstraintNationViewHolder
                viewHolder?.binding?.let {
                    (it.first as ImageFilterView).setImageDrawable(null)
                }
            }
            // All types except 0 fall back to the interface's default recycle behaviour.
            1 -> {
                super.onViewRecycled(holder)
            }

            2 -> {
                super.onViewRecycled(holder)
            }

            3 -> {
                super.onViewRecycled(holder)
            }

            4 -> {
                super.onViewRecycled(holder)
            }

            else -> {
                super.onViewRecycled(holder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseHolder) {
        when (viewType) {
        }
    }

    /**
     * Every branch inflates with attachToRoot false, because the list attaches the row itself, and
     * then casts the root to the layout class that the holder expects.
     */
    override fun onCreate(context: Context, parent: ViewGroup, itemType: Int): BaseHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_nation, parent, false)
                val nationImage =
                    ViewBindings.findChildViewById<View>(view, R.id.nation_image) as ImageFilterView?
                if (nationImage == null) {
                    val name = view.resources.getResourceName(R.id.nation_image)
                    // The message carries the full resource name from getResourceName, so the
                    // failing layout child can be identified.
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val tvName =
                    ViewBindings.findChildViewById<View>(view, R.id.nation_name) as AppCompatTextView?
                if (tvName == null) {
                    val name = view.resources.getResourceName(R.id.nation_name)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val tvRadioNum =
                    ViewBindings.findChildViewById<View>(view, R.id.nation_radio_sta_num) as AppCompatTextView?
                if (tvRadioNum == null) {
                    val name = view.resources.getResourceName(R.id.nation_radio_sta_num)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val rootView = view as ConstraintLayout
                val binding =
                    TripleViewBinding(rootView, nationImage, tvName, tvRadioNum, 4)
                // The whole row is dimmed to 0.5 alpha while pressed.
                ClickUtils.applyPressedViewAlpha(rootView, 0.5f)

                return ConstraintNationViewHolder(binding)
            }

            1 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_nation_group_label, parent, false)
                val imageIcon =
                    ViewBindings.findChildViewById<View>(view, R.id.image_icon) as ImageFilterView?
                if (imageIcon == null) {
                    val name = view.resources.getResourceName(R.id.image_icon)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val tvText =
                    ViewBindings.findChildViewById<View>(view, R.id.tv_text) as AppCompatTextView?
                if (tvText == null) {
                    val name = view.resources.getResourceName(R.id.tv_text)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val rootView = view as LinearLayout
                val binding =
                    PairViewBinding(rootView, 16, imageIcon, tvText)

                return LinearNationViewHolder(binding)
            }

            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_setting, parent, false)
                val autoSwitch =
                    ViewBindings.findChildViewById<View>(view, R.id.autorun_switch) as SwitchCompat?
                if (autoSwitch == null) {
                    val name = view.resources.getResourceName(R.id.autorun_switch)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val imageIcon = ViewBindings.findChildViewById<View>(view, R.id.image_icon) as ImageFilterView?
                if (imageIcon == null) {
                    val name = view.resources.getResourceName(R.id.image_icon)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val tvText =
                    ViewBindings.findChildViewById<View>(view, R.id.tv_text) as AppCompatTextView?
                if (tvText == null) {
                    val name = view.resources.getResourceName(R.id.tv_text)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val rootView = view as ConstraintLayout
                val binding =
                    TripleViewBinding(rootView, autoSwitch, imageIcon, tvText, 5)
                // The array form pairs each view with the alpha at the same index, so the root
                // gets 0.5.
                ClickUtils.applyPressedViewAlpha(arrayOf(rootView), floatArrayOf(0.5f))

                return SettingItemViewHolder(binding)
            }

            3 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_setting_agreement, parent, false)
                val privacyAgreement = ViewBindings.findChildViewById<View>(view, R.id.privacy_agreement) as AppCompatTextView?
                if (privacyAgreement == null) {
                    val name = view.resources.getResourceName(R.id.privacy_agreement)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val userAgreement = ViewBindings.findChildViewById<View>(view, R.id.user_agreement) as AppCompatTextView?
                if (userAgreement == null) {
                    val name = view.resources.getResourceName(R.id.user_agreement)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                // The divider is only checked for presence and is not kept.
                val divider = ViewBindings.findChildViewById<View>(view, R.id.view) as View?
                if (divider == null) {
                    val name = view.resources.getResourceName(R.id.view)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val rootView = view as LinearLayout
                // The holder receives only the root. The two agreement texts found above are used
                // for the presence check and the press effect.
                val binding = AgreementViewHolder(rootView)
                // Only the two agreement texts dim when pressed, not the whole row.
                ClickUtils.applyPressedViewAlpha(arrayOf(userAgreement, privacyAgreement), floatArrayOf(0.5f))

                return binding
            }

            4 -> {
                // This branch and the default branch inflate from parent.context, not from the
                // context argument.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_radio_locks, parent, false)
                val lockText = ViewBindings.findChildViewById<View>(view, R.id.lock_text) as AppCompatTextView?
                if (lockText == null) {
                    val name = view.resources.getResourceName(R.id.lock_text)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                // lockText is only checked for presence. The holder gets just the root.
                val rootView = view as ConstraintLayout

                return LockViewHolder(rootView)
            }

            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_poster_label, parent, false)
                // lineView is only required to exist and is not passed on.
                val lineView = ViewBindings.findChildViewById<View>(view, R.id.line_view) as ShapeView?
                if (lineView == null) {
                    val name = view.resources.getResourceName(R.id.line_view)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val tvRadioNumber =
                    ViewBindings.findChildViewById<View>(view, R.id.tv_radio_number) as TextView?
                if (tvRadioNumber == null) {
                    val name = view.resources.getResourceName(R.id.tv_radio_number)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
                val rootView = view as LinearLayout
                val binding =
                    TextViewBinding(rootView, tvRadioNumber, 1)

                return PosterLabelViewHolder(binding)
            }

        }
    }

    /**
     * This method is not an override and has no branches, so it does nothing for any type.
     */
    fun onRelease(holder: BaseHolder) {
        when (viewType) {
        }
    }

    /**
     * Payloads are ignored, and every partial update does a full rebind.
     */
    override fun onBind(holder: BaseHolder, position: Int, item: Any?, payloads: List<Any>) {
        onBind(holder, position, item)
    }

    /**
     * Only types 0 and 2 take a single span. Group labels, the agreement row, lock rows and poster
     * labels take the whole row in a multi-span layout.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        when (viewType) {
            0 -> return false
            1 -> return true
            2 -> return false
            3 -> return true
            4 -> return true
            else -> {
                return true
            }
        }
    }
}
