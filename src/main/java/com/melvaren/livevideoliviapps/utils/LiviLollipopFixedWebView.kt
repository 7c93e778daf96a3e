/*
 * A WebView whose context is rebuilt from a default Configuration instead of the caller's own,
 * while keeping the given attributes and style; @JvmOverloads generates the shorter constructors.
 */
package com.melvaren.livevideoliviapps.utils

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

class LiviLollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(
    context.createConfigurationContext(Configuration()),
    attrs,
    defStyleAttr,
    defStyleRes
)
