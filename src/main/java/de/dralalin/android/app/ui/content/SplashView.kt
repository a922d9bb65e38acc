package de.dralalin.android.app.ui.content

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Full-screen view over the main content of activity_tb_main; the layout keeps it hidden (gone).
 * Only the inflation constructor is needed.
 */
class SplashView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
