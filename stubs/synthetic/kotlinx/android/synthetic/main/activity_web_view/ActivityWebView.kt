// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which has no
// build past Kotlin 1.8: one property per view of activity_web_view that WebViewActivity uses,
// each found by its id.
package kotlinx.android.synthetic.main.activity_web_view

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.lorvetor.R

val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)

val Activity.ivBack: ImageView get() = findViewById(R.id.ivBack)

val Activity.wView: WebView get() = findViewById(R.id.wView)
