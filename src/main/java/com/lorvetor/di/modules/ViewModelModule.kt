/*
 * Registers each screen's ViewModel with Dagger so it can be looked up by class. Every @Binds
 * @IntoMap method adds the concrete ViewModel, typed as ViewModel, to one multibound map under the
 * class given in its @ViewModelKey. The module is abstract because @Binds methods have no bodies;
 * Dagger generates the code that fetches each concrete ViewModel from its own binding. The last
 * method supplies ViewModelFactory wherever a ViewModelProvider.Factory is injected. A ViewModel
 * missing from this list has no entry in the map.
 */
package com.lorvetor.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lorvetor.di.annotations.ViewModelKey
import com.lorvetor.utilities.common.ViewModelFactory
import com.lorvetor.viewmodels.ChangePasswordViewModel
import com.lorvetor.viewmodels.ChatListViewModel
import com.lorvetor.viewmodels.ChatViewModel
import com.lorvetor.viewmodels.CreatePostViewModel
import com.lorvetor.viewmodels.EditProfileViewModel
import com.lorvetor.viewmodels.ExploreViewModel
import com.lorvetor.viewmodels.FeedViewModel
import com.lorvetor.viewmodels.ForgotPasswordViewModel
import com.lorvetor.viewmodels.HomeActivityViewModel
import com.lorvetor.viewmodels.MyScheduleViewModel
import com.lorvetor.viewmodels.PetInfoViewModel
import com.lorvetor.viewmodels.PetProfilePicViewModel
import com.lorvetor.viewmodels.ProfileSettingsViewModel
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.viewmodels.SetupProfileViewModel
import com.lorvetor.viewmodels.SigninViewModel
import com.lorvetor.viewmodels.SignupViewModel
import com.lorvetor.views.fragments.chats.ChatUserSettingViewModel
import com.lorvetor.views.fragments.otp.OtpViewModel
import com.lorvetor.views.fragments.ownerprofile.OwnerProfileViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun ChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun ChatViewModel(viewModel: ChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePostViewModel::class)
    abstract fun CreatePostViewModel(viewModel: CreatePostViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun EditProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExploreViewModel::class)
    abstract fun ExploreViewModel(viewModel: ExploreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedViewModel::class)
    abstract fun FeedViewModel(viewModel: FeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun ForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyScheduleViewModel::class)
    abstract fun MyScheduleViewModel(viewModel: MyScheduleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PetInfoViewModel::class)
    abstract fun PetInfoViewModel(viewModel: PetInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PetProfilePicViewModel::class)
    abstract fun PetProfilePicViewModel(viewModel: PetProfilePicViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileSettingsViewModel::class)
    abstract fun ProfileSettingsViewModel(viewModel: ProfileSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun ProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupViewModel::class)
    abstract fun SignupViewModel(viewModel: SignupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatListViewModel::class)
    abstract fun bindChatListVM(viewModel: ChatListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SigninViewModel::class)
    abstract fun bindSigninViewModel(viewModel: SigninViewModel): ViewModel

    /**
     * ViewModels from the views packages join the same map as those from viewmodels; their package
     * has no effect on lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatUserSettingViewModel::class)
    abstract fun chatUserSettingViewModel(viewModel: ChatUserSettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeActivityViewModel::class)
    abstract fun homeViewModel(viewModel: HomeActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OtpViewModel::class)
    abstract fun setupOtpViewModel(viewModel: OtpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerProfileViewModel::class)
    abstract fun setupOwnerProfileViewModel(viewModel: OwnerProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetupProfileViewModel::class)
    abstract fun setupProfileViewModel(viewModel: SetupProfileViewModel): ViewModel

    /**
     * This is not a map entry but a plain alias: any request for ViewModelProvider.Factory gets
     * whatever binding ViewModelFactory has.
     */
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
