// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which has no
// build past Kotlin 1.8: one property per view of activity_image_view that ImageViewActivity uses,
// each found by its id.
package kotlinx.android.synthetic.main.activity_image_view

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.lorvetor.R

val Activity.reyclerView: RecyclerView get() = findViewById(R.id.reyclerView)

val Activity.ivCancel: ImageView get() = findViewById(R.id.ivCancel)

val Activity.ivImageFull: PhotoView get() = findViewById(R.id.ivImageFull)

val Activity.ivPlay: ImageView get() = findViewById(R.id.ivPlay)

val Activity.progress: ProgressBar get() = findViewById(R.id.progress)
