package com.galveria.airadio.module.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the agreement row (item_setting_agreement).
 */
class AgreementViewHolder(view: View) : RecyclerView.ViewHolder(view)
