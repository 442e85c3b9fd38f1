package com.lorvetor.di.annotations.qualifiers

import javax.inject.Qualifier

/**
 * [Qualifier] used to annotate [Application] Context
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
