package com.lorvetor.di.annotations.qualifiers

import javax.inject.Qualifier

/**
 * [Qualifier] used to annotate [Activity] Context
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
