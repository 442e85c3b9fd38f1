/*
 * Shows one image file, passed as the "image" extra, in a crop layout and returns the cropped
 * result to the caller. Pressing OK starts a crop. The crop listener saves an on-frame bitmap as a
 * JPEG under the app's external Pictures folder and stores its path in croppedPath. 200 ms after
 * OK, a main-thread runnable puts croppedPath in the result intent under "image", sets RESULT_OK
 * and finishes. Close finishes with no result set.
 */
package com.lorvetor.views.activities.multiimagecrop

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvetor.R
import com.lorvetor.utilities.extensions.getBitmapUri
import com.takusemba.cropme.CropLayout
import com.takusemba.cropme.OnCropListener
import java.io.File
import timber.log.Timber

class CropActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        var cropImage = findViewById<CropLayout>(R.id.crop_view)
        if (intent != null) {
            var path = intent.getStringExtra("image")
            if (path != null) {
                var uri = Uri.fromFile(File(path))
                cropImage.setUri(uri)
            }
        }
        // The crop listener and the OK runnable both use this value; it stays empty unless a save
        // returns a non-null path.
        var croppedPath: String = ""
        cropImage.addOnCropListener(object : OnCropListener {
            override fun onSuccess(bitmap: Bitmap) {
                // An off-frame crop is not saved and only shows a toast, so croppedPath keeps its
                // earlier value.
                if (!cropImage.isOffFrame()) {
                    if (intent != null) {
                        val path = intent.getStringExtra("image")
                        if (path != null) {
                            // The file name is the current time in milliseconds plus ".jpeg", so
                            // each successful crop writes a new file.
                            val savedPath = bitmap.getBitmapUri(
                                this@CropActivity.getExternalFilesDir(
                                    Environment.DIRECTORY_PICTURES
                                )?.absolutePath + "/" + System.currentTimeMillis() + ".jpeg"
                            )?.path
                            if (savedPath != null) {
                                croppedPath = savedPath
                            }
                        }
                    }
                } else {
                    Toast.makeText(
                        this@CropActivity,
                        "Image must not be off the frame.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(e: Exception) {
                Timber.e(e)
            }
        })
        findViewById<FloatingActionButton?>(R.id.btnOk)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                cropImage.crop()
                // The result is built 200 ms later from whatever croppedPath holds at that moment;
                // crop() reports its outcome through the listener above.
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        val intent1 = Intent()
                        intent1.putExtra("image", croppedPath)
                        setResult(RESULT_OK, intent1)
                        finish()
                    }
                }, 200)
            }
        })


        findViewById<FloatingActionButton?>(R.id.btnClose)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }
}
