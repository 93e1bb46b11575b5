/*
 * Binds the login dialog's layout: it hides the centre divider, inflates the contact layout into
 * the centre frame, loads the image_contact_online drawable into it and makes the close button
 * dismiss the dialog. The dialog passed to onBind is kept in the dialog field, which the close
 * listener reads later, so onBind must run before any click.
 */
package telrania

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import coil.Coil
import coil.request.ImageRequest
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import dialog.LoginDialogData
import com.galveria.airadio.R.drawable as Drawables
import com.galveria.airadio.R.id as Ids
import com.galveria.airadio.R.layout as Layouts
import util.ViewEffectUtil

class DialogLoginHolder(
    val context: Context
) : OnBindView<CustomDialog>(
    Layouts.dialog_login_layout
) {
    lateinit var dialog: LoginDialogData

    override fun onBind(data: CustomDialog?, itemView: View?) {
        // The CustomDialog passed in must be a LoginDialogData. Anything else, or null, fails this
        // cast before any view work begins.
        this.dialog = data as LoginDialogData
        if (itemView != null) {
            itemView.findViewById<View>(Ids.center_line).visibility = View.GONE
            val contactView =
                LayoutInflater.from(context).inflate(
                    Layouts.dialog_contact,
                    null,
                    false
                )
            // Every view of the contact layout must be present before it is used
            var checkedId = Ids.image_left
            if (ViewBindings.findChildViewById<AppCompatImageView>(contactView, checkedId) != null) {
                checkedId = Ids.imageRQ
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(contactView, checkedId)
                if (imageView != null) {
                    checkedId = Ids.image_right
                    if (ViewBindings.findChildViewById<AppCompatImageView>(contactView, checkedId) != null) {
                        checkedId = Ids.left_title
                        if (ViewBindings.findChildViewById<TextView>(contactView, checkedId) != null) {
                            checkedId = Ids.right_title
                            if (ViewBindings.findChildViewById<TextView>(contactView, checkedId) != null) {
                                // The contact layout's root must be a ConstraintLayout, or this
                                // cast throws after all the children were found.
                                val contacts = contactView as ConstraintLayout
                                itemView.findViewById<FrameLayout>(Ids.fl_center).addView(
                                    contacts
                                )
                                // Coil loads the drawable asynchronously through its shared image
                                // loader and sets it on imageRQ when the load completes.
                                val imageLoader = Coil.imageLoader(imageView.context)
                                val request = ImageRequest.Builder(imageView.context)
                                request.data(Drawables.image_contact_online)
                                request.target(imageView)
                                imageLoader.enqueue(request.build())
                                val closeView = itemView.findViewById<ImageFilterView>(Ids.image_close)
                                // ClickDispatcher kind 15's work.
                                closeView.setOnClickListener { dialog.dismiss() }
                                // Applies the focus effect to the close button, with 0.5 as its
                                // only value.
                                ViewEffectUtil.setFocusEffect(arrayOf(closeView), floatArrayOf(.5F))
                                return
                            }
                        }
                    }
                }
            }
            // This line is reached only when a required child is missing. If itemView is null,
            // onBind does nothing beyond storing the dialog.
            val resourceName = contactView.resources.getResourceName(checkedId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
