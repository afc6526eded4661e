package com.cydeno.worddocumentmobileediting.data.event

/** Asks the home tabs to show the tab at [index]. */
class ChangeTabEvent(val index: Int)
