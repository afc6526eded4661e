// Stand-in for the ahzy common library's share plugin (only its platform names are used).
package com.ahzy.common.plugin

interface ISharePlugin {
    enum class SharePlatform { Qq, WeChat }
}
