/*
 * App-wide event bus: publish pushes any object into one shared subject, and listen filters that
 * stream by class.
 */
package com.lorvetor.views.custom.feedrecycler

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    /**
     * A PublishSubject replays nothing, so subscribers get only events published after they
     * subscribe.
     */
    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
