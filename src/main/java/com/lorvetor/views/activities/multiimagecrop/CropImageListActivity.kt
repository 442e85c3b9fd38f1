/*
 * Shows the image paths from the "imageList" extra in two horizontal RecyclerViews: a snapping
 * pager of CropLayout pages, and a thumbnail strip whose clicks scroll the pager. Tapping crop on
 * a page opens CropActivity through res. In the camera flow its result replaces the entry at the
 * remembered position; otherwise the result goes on to FilterAffectsActivity, and onActivityResult
 * does the replacement. imgUriList is shared by both adapters and the crop callbacks. Send crops
 * the pages, then after a fixed delay returns the list as the result and finishes.
 */
package com.lorvetor.views.activities.multiimagecrop

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.lorvetor.R
import com.lorvetor.databinding.ActivityCropImageBinding
import com.lorvetor.utilities.extensions.getBitmapUri
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.views.activities.filteraffects.filters.FilterAffectsActivity
import com.takusemba.cropme.CropLayout
import com.takusemba.cropme.OnCropListener

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class CropImageListActivity : AppCompatActivity(), OnUriSettingListener {

    private lateinit var binding: ActivityCropImageBinding
    var viewPagerImgAdapter: PreviewImageAdapter? = null
    var previewImgRecyAdapter: PreviewImgRecyAdapter? = null
    var imgUriList: ArrayList<String> = ArrayList()
    var tvSend: TextView? = null
    var rvImage: RecyclerView? = null
    var vpImage: RecyclerView? = null
    /**
     * Index of the page whose crop was last requested in onCropImageClick. It stays -1 until then,
     * and both result handlers ignore results while it is -1.
     */
    private var position = -1
    companion object{
        /**
         * Set true in onCreate and false in onDestroy, so it reads true while an instance exists
         * between those calls; only this class can write it.
         */
        var cropImageListCreate = true
            private set;
    }

    var fromCamera=false
    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires. It reads the cropped path from the "image" extra.
     */
    var res: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                var isCrop = it.getStringExtra("image")
                val resultUri = isCrop
                if (!resultUri.isNullOrEmpty()) {
                    // In the camera flow the crop result is written back directly. Otherwise it
                    // goes through FilterAffectsActivity, and the write-back waits for request
                    // code 444 in onActivityResult.
                    if (fromCamera) {
                        viewPagerImgAdapter?.setImageFromCamera(false)
                        if (position != -1) {
                            // The same index is written into imgUriList and both adapters' lists,
                            // and each adapter is notified, so the thumbnail and the pager page
                            // both show the new file.
                            imgUriList[position] = resultUri
                            previewImgRecyAdapter?.myItems?.set(position, resultUri)
                            previewImgRecyAdapter?.notifyItemChanged(position)
                            viewPagerImgAdapter?.IMAGES?.set(position, resultUri);
                            viewPagerImgAdapter?.notifyItemChanged(position)
                        }
                    } else {

                        val uriFromFile = Uri.fromFile(
                            File(
                                resultUri
                            )
                        )
                        val intent = Intent(applicationContext, FilterAffectsActivity::class.java)
                        intent.putExtra("uri", uriFromFile.toString())
                        startActivityForResult(intent, 444)
                    }

                } else {
                    Toast.makeText(this, "Image not cropped", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop_image)
        tvSend = binding.tvSend
        rvImage = binding.rvImg
        vpImage = binding.vpImages

        cropImageListCreate=true

        // Without extras imgUriList stays empty and fromCamera stays false. The !! throws if
        // extras exist but "imageList" is absent.
        if (intent.extras != null) {
            val intent = intent
            imgUriList = intent.getStringArrayListExtra("imageList")!!
            fromCamera=intent.getBooleanExtra("camera",false)
        }


        viewPagerImgAdapter = PreviewImageAdapter(this, imgUriList)
        viewPagerImgAdapter?.setImageFromCamera(fromCamera)
        vpImage?.adapter = viewPagerImgAdapter
        rvImage?.onFlingListener=null
        // The snap helper on the pager makes each fling settle on one centred page.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.vpImages)
        viewPagerImgAdapter?.setCropListener(this)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvImage?.layoutManager = layoutManager
        previewImgRecyAdapter = PreviewImgRecyAdapter(this, imgUriList,
            object : PreviewImgRecyAdapter.ItemListener {
                override fun onItemClick(item: String, position: Int) {
                    // A thumbnail tap scrolls the pager to the same index, passing a fresh
                    // RecyclerView.State.
                    vpImage?.layoutManager?.smoothScrollToPosition(binding.vpImages , RecyclerView.State(), position)
                }
            })
        rvImage?.adapter = previewImgRecyAdapter


        tvSend?.setOnClickListener {
            binding.progress.makeVisible()
            // The crop coroutine and the delayed finish below run independently. The list is
            // returned 3000 ms after the click, so it holds whatever paths the crop listeners have
            // written by then.
            CoroutineScope(Dispatchers.Main).launch {
                cropTheImages()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                binding.progress.makeGone()
                val intent = Intent()
                intent.putStringArrayListExtra("imageList", imgUriList);
                setResult(RESULT_OK, intent)
                finish()
            }, 3000);
        }
    }

    /**
     * Starts one async per index on Main and awaits them all. Each looks up the pager child at
     * index i and, inside it, the CropLayout tagged i; indices where either lookup finds nothing
     * are skipped. Cropped bitmaps arrive later through the listener that addCropListener
     * attaches.
     */
    suspend fun cropTheImages() {
        coroutineScope {
            imgUriList.indices.map {
                async(Dispatchers.Main)
                {
                    val imageview = vpImage?.getChildAt(it)
                    // Each page's CropLayout is tagged with its position
                    val imgList =
                        imageview?.findViewWithTag<CropLayout>(it)
                    if (imgList != null) {
                        addCropListener(imgList, it, imgUriList[it])
                        imgList.crop()
                    }
                }
            }.awaitAll()
        }
    }

    /**
     * On success, when the image is inside the frame, the bitmap is saved via getBitmapUri as
     * <current millis>.jpeg in the app's Pictures directory, and that path replaces entry imgPos.
     * An off-frame crop shows a toast and keeps the old entry. Failures are only logged.
     */
    fun addCropListener(imgCropNotify: CropLayout, imgPos: Int, img: String) {
        imgCropNotify.addOnCropListener(object : OnCropListener {
            override fun onSuccess(bitmap: Bitmap) {
                if (!imgCropNotify.isOffFrame()) {
                    val path = bitmap.getBitmapUri(
                        this@CropImageListActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + "/" + System.currentTimeMillis() + ".jpeg"
                    )?.path
                    if (path != null) {
                        imgUriList[imgPos] = path
                    }
                } else {
                    Toast.makeText(
                        this@CropImageListActivity,
                        "Image must not be off the frame.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(e: Exception) {
                Timber.e(e)
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 444 matches the request code used when starting FilterAffectsActivity from the crop
        // result.
        if (requestCode == 444 && resultCode == RESULT_OK) {
            var imgPath:String?=null
            data?.let {
                imgPath= it.getStringExtra("uri")
            }
            viewPagerImgAdapter?.setImageFromCamera(false)

            // A null "uri" extra or an unset position leaves every list unchanged.
            if (position != -1 && imgPath!=null) {
                imgUriList.set(position,imgPath!!)
                previewImgRecyAdapter?.myItems?.set(position, imgPath!!)
                previewImgRecyAdapter?.notifyItemChanged(position)
                viewPagerImgAdapter?.IMAGES?.set(position, imgPath!!);
                viewPagerImgAdapter?.notifyItemChanged(position)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        cropImageListCreate=false
    }

    override fun onCropImageClick(item: String?, position: Int) {
        // Stored before launching so the result callbacks know which index to replace.
        this.position = position
        val intent = Intent(this, CropActivity::class.java)
        intent.putExtra("image", imgUriList[position])
        // Together with FLAG_ACTIVITY_NO_ANIMATION, this suppresses the transition animation when
        // opening CropActivity.
        overridePendingTransition(0, 0)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        res.launch(intent)
    }

    override fun onCropChange(image: Bitmap, imageview: CropLayout, position: Int) {
        // Overwrites the file at the position's current path with the changed bitmap, then stores
        // the path of the returned Uri.
        val uri = getImageUri(image, imgUriList[position])
        imgUriList[position] = uri.path!!
    }

    /**
     * Writes the bitmap as PNG at quality 100 to path + ".tmp", then renames it onto path, so the
     * target changes only after a full write. On an exception the temp file is deleted and the
     * original path is still returned. Uri.parse of "/a/b.jpg" has no scheme, and its path is
     * "/a/b.jpg".
     */
    fun getImageUri(inImage: Bitmap, path: String?): Uri {
        val file = File(path)
        val tmp = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(tmp).use { out ->
                inImage.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            tmp.renameTo(file)

        } catch (e: Exception) {
            tmp.delete()
            e.printStackTrace()
        }
        return Uri.parse(file.absolutePath)
    }

    override fun onFailure(message: String) {
        // Shows the listener's failure message as a short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    }
}
