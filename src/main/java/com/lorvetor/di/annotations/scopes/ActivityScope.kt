package com.lorvetor.di.annotations.scopes

import javax.inject.Scope

/**
 * [Scope] used with objects that span throughout an [Activity] life cycle
 */
@Scope
@Retention(AnnotationRetention.BINARY)
annotation class ActivityScope
