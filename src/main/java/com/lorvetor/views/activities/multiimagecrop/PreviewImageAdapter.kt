/*
 * Shows each file path in IMAGES as a croppable item and forwards crop results and clicks to an
 * optional OnUriSettingListener. onBindViewHolder loads the file into the item's CropLayout and
 * replaces the holder's previous crop listener with one tied to this position. The checked view
 * starts a crop, and the cov view reports the path. An on-frame crop goes to onCropChange; an
 * off-frame or failed crop becomes an onFailure message. getImageUri writes a bitmap to a path as
 * a JPEG, and uriToBitmap rotates a file's image and writes it back through getImageUri.
 */
package com.lorvetor.views.activities.multiimagecrop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.RawItemPreviewImgBinding
import com.takusemba.cropme.CropLayout
import com.takusemba.cropme.OnCropListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PreviewImageAdapter(
    private val context: Context, var IMAGES: ArrayList<String>
) : RecyclerView.Adapter<PreviewImageAdapter.ViewHolder>(), OnDoneListener {
    /**
     * This stays null until setCropListener is called. Every callback checks it, so events are
     * dropped while it is null.
     */
    private var cropListener: OnUriSettingListener? = null
    private var camera: Boolean? = null

    fun setCropListener(listener: OnUriSettingListener?) {
        cropListener = listener
    }

    fun setImageFromCamera(imageFrom: Boolean?) {
        camera = imageFrom
    }

    override fun onDone() {}

    /**
        ViewHolder holding the item binding
     **/
    class ViewHolder(val binding: RawItemPreviewImgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the listener added to this holder's CropLayout at the last bind, so the next bind
         * can remove it.
         */
        var boundCropListener: OnCropListener? = null
    }

    /**
        This method override from ADAPTER class
     **/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.raw_item_preview_img,
                parent,
                false
            ) as RawItemPreviewImgBinding
        return ViewHolder(binding)
    }

    /**
     *
     * this method override from adapter class
     * used to bind value with view holder
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        //Set Value on binding view

        val o = IMAGES[position]
        val cropView: CropLayout = holder.binding.cropView
        cropView.tag = position
        val cropView1: CropLayout = holder.binding.cropView
        cropView1.setUri(Uri.fromFile(File(o)))
        // Holders are recycled. Without this removal, one crop would also fire the old listener,
        // carrying a previous item's position.
        holder.boundCropListener?.let { cropView1.removeOnCropListener(it) }
        // These listeners capture the position from this bind, not the holder's current adapter
        // position.
        val onCrop = object : OnCropListener {
            override fun onSuccess(bitmap: Bitmap) {
                if (!cropView1.isOffFrame()) {
                    if (cropListener != null) {
                        cropListener!!.onCropChange(bitmap, cropView1, position)
                    }
                } else {
                    if (cropListener != null) {
                        cropListener!!.onFailure("Image must not be off the frame")
                    }
                }
            }

            override fun onFailure(e: Exception) {
                if (cropListener != null) {
                    cropListener!!.onFailure("Something went wrong")
                }
            }
        }
        holder.boundCropListener = onCrop
        cropView1.addOnCropListener(onCrop)

        holder.binding.checked.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                holder.binding.cropView.crop()
            }
        })

        holder.binding.cov.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (cropListener != null) {
                    // IMAGES is read when the click happens, so a change to the list after binding
                    // changes which path is sent.
                    cropListener!!.onCropImageClick(IMAGES[position], position)
                }
            }
        })
    }

    /**
     *
     * method used to get list item count
     */
    override fun getItemCount(): Int {
        return IMAGES.size
    }

    fun getImageUri(inImage: Bitmap, path: String?): Uri {
        val file = File(path)
        try {
            // Overwrites the file at path with a JPEG at quality 80; use closes the stream even if
            // compress throws.
            FileOutputStream(file).use { out ->
                inImage.compress(Bitmap.CompressFormat.JPEG, 80, out)
                out.flush()
            }
        } catch (e: Exception) {
            // A failed write is only logged, and the method still returns a Uri for the path.
            e.printStackTrace()
        }
        // Uri.parse of a bare absolute path gives a Uri with no scheme, whose path is that file
        // path.
        return Uri.parse(file.absolutePath)
    }

    private fun uriToBitmap(uri: String): Uri? {
        var rotatedBitmap: Bitmap = try {
            val bitmap: Bitmap =
                MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.fromFile(File(uri)))
            val matrix = Matrix()
            val angle = 90f
            matrix.postRotate(angle)
            // Scaling to the bitmap's own width and height produces a same-sized copy.
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
            // Rotating by 90 degrees swaps the sides; for example, a 4000x3000 image becomes
            // 3000x4000.
            Bitmap.createBitmap(
                scaledBitmap,
                0,
                0,
                scaledBitmap.width,
                scaledBitmap.height,
                matrix,
                true
            )
        } catch (e: IOException) {
            Log.e("bitmap rotation", "mesage", e)
            // Only IOException is caught here; the source file is left as it was, and null is
            // returned.
            return null
        }
        // Writes the rotated image back over the source file.
        return getImageUri(rotatedBitmap, uri)
    }
}
