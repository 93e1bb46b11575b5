/*
 * Routes observed values to the detail fragment's UI, with the constructor's branch deciding how
 * each value is read: detail actions, play actions, a station image Uri, or otherwise a favorite
 * flag. One instance serves one observed stream, since a value of another type fails its cast.
 */
package com.galveria.airadio.module.radiostations.detail

import android.util.Log
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import coil.load
import com.galveria.airadio.R
import com.galveria.airadio.module.radiostations.play.PlayAction
import util.Logger2
import utils.ToastUtils

// branch 0: detail actions, 1: play actions, 2: station image, else: favorite icon
internal class RadioDetailEventObserver(
	private val fragment: RadioDetailFragment,
	private val branch: Int
) : Function1<Any?, Unit> {
	override fun invoke(value: Any?) {
		when (branch) {
			0 -> {
				value as DetailAction
				when (value) {
					is ShowShort -> {
						ToastUtils.show(value.res)
					}
					is NotifyItemChanged -> {
						try {
							// Adapter positions run one ahead of the action's index, so index 0
							// refreshes position 1; any exception is printed and dropped so the
							// observer keeps handling later actions.
							fragment.mAdapter.notifyItemChanged(value.index + 1)
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
					is ShowLoginDialog -> {
						fragment.showLoginDialog()
					}
				}
			}
			1 -> {
				value as PlayAction
				when (value) {
					is com.galveria.airadio.module.radiostations.play.ShowShort -> {
						ToastUtils.show(value.res)
					}
					is com.galveria.airadio.module.radiostations.play.ShowVipDialog -> {
						fragment.showLoginDialog()
					}
					is com.galveria.airadio.module.radiostations.play.ShowContent -> {
						val navController = NavHostFragment.findNavController(fragment)
						// Pops the back stack down to module_home, keeping that destination (not
						// inclusive) and without saving the popped state.
						navController.popBackStack(R.id.module_home, false, false)
					}
					is com.galveria.airadio.module.radiostations.play.CollectRecordState -> {
						fragment.viewModel.handleIntent(CollectRS(value.playRecord))
						Logger2.log(Log.DEBUG, "RadioDetailFragment", "CollectRS: ")
					}
				}
			}
			2 -> {
				value as Uri?
				fragment.binding.radioStationImage.also {
					it.load(value) {
						placeholder(R.drawable.radio_image_default)
						error(R.drawable.radio_image_default)
					}
				}
			}
			else -> {
				val fav = value as Boolean
				val drawableId = if (fav) R.drawable.ic_fav_solid else R.drawable.ic_fav_hollow1
				// The button is made visible when a favorite state arrives, then loads the solid
				// icon for true or the hollow one for false.
				fragment.binding.btnCollect.setVisibility(View.VISIBLE)
				drawableId.also { fragment.binding.btnCollect.load(it) }
			}
		}
	}
}
