/*
 * Create-post screen actions; CreatePostFragment implements them and is bound as the layout's
 * listener.
 */
package com.lorvetor.views.fragments.createpost

interface CreatePostListener {
    fun onCloseBtnClick()
    fun onClickImage()
    fun onClickVideo()
    fun onClearLocation()
    fun onClickBoomerang()
    fun onClickGif()
    fun onClickCreatePost()
}
