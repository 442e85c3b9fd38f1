package com.lorvetor.di.annotations.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * A [Scope] is used to annotate a component and mark it life-cycle
 * so we can keep its reference alive and use the
 * same instance throughout it
 * In the following case [ApplicationScope] obj will be alive to the application life cycle.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
