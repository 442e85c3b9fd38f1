/*
 * Declares the application-scoped Dagger component built from four modules. It exposes the worker
 * factory and fills @Inject fields on the base screens, the messaging service and the token
 * interceptor.
 */
package com.lorvetor.di.components

import com.lorvetor.di.annotations.scopes.ApplicationScope
import com.lorvetor.di.modules.DaggerModule
import com.lorvetor.di.modules.MyWorkerFactory
import com.lorvetor.di.modules.MyWorkerModule
import com.lorvetor.di.modules.RetrofitModule
import com.lorvetor.di.modules.ViewModelModule
import com.lorvetor.utilities.AuthTokenRefreshInterceptor
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.firebasenotifications.MyFirebaseMessagingService
import dagger.Component

@ApplicationScope
@Component(
    modules = [DaggerModule::class, ViewModelModule::class, RetrofitModule::class, MyWorkerModule::class]
)
interface MyComponent {

    /**
     * Exposes the injected [MyWorkerFactory].
     */
    fun factory(): MyWorkerFactory

    fun inject(fragment: BaseFragment)
    fun inject(activity: BaseActivity)
    fun inject(messaging: MyFirebaseMessagingService)
    fun inject(messaging: AuthTokenRefreshInterceptor)

}
