/*
 * Shows the screen for creating a chat group. onCreateView inflates fragment_add_chat_group with
 * data binding. It then sets this fragment as the layout's AddChatGroupListener, so clicks in the
 * layout call back here. The back button defers to the activity. The add-group button opens
 * AddMembersBottomDialog with a listener whose onAddMember body is empty.
 */
package com.lorvetor.views.fragments.chats.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorvetor.R
import com.lorvetor.databinding.FragmentAddChatGroupBinding
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.views.fragments.chats.dialogs.AddMembersBottomDialog
import com.lorvetor.views.fragments.chats.dialogs.AddMembersListener

class AddChatGroupFragment : BaseFragment() , AddChatGroupListener{
    private var param1: String? = null
    private var param2: String? = null
    lateinit var bindingObj: FragmentAddChatGroupBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_add_chat_group, container, false)
        initializations()
        return bindingObj.root
    }

    private fun initializations() {
        bindingObj.listener=this
        // This changes the whole activity window's background, which stays after the fragment is
        // gone.
        requireActivity().window.setBackgroundDrawableResource(R.drawable.pet_new_bg)

    }

    override fun onBackBtnClick() {
       requireActivity().onBackPressed()
    }

    override fun onAddGroupBtnClick() {
        val addMemberDialog =AddMembersBottomDialog(object : AddMembersListener {
            override fun onAddMember(member_ids: ArrayList<Int>) {

            }
        })
        // A new fragment has no tag until it is added, so the dialog is shown with a null tag
        // under childFragmentManager.
        addMemberDialog.show(childFragmentManager, addMemberDialog.tag)
    }

    override fun onImageClick() {

    }
}
