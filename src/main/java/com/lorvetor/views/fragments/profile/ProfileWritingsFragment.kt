/*
 * Defines the private param1 and param2 argument keys for this file.
 */
package com.lorvetor.views.fragments.profile

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
