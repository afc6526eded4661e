// Stand-in for LitePal's entity base class (the app only reads entities, through LitePal.findAll).
package org.litepal.crud

open class LitePalSupport
