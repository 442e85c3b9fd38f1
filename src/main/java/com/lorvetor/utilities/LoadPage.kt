package com.lorvetor.utilities

/**
 * Handed to list adapters that can ask their screen for the next page.
 */
interface LoadPage
