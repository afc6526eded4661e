// Stand-in for the ahzy common library's VIP page model: the goods (from goods.tsv beside this file),
// the chosen good and the pay channel.
package com.ahzy.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel

open class AhzyVipViewModel(app: Application) : AndroidViewModel(app) {

    val goodList: List<GoodInfoWrap>? = loadGoods()
    val selectGood = MutableLiveData<GoodInfoWrap?>(goodList?.firstOrNull())
    val payChannel = MutableLiveData(PayChannel.ALIPAY)

    /** Columns: id, name, realPrice, originalPrice, memberType; the first line is the header. */
    private fun loadGoods(): List<GoodInfoWrap>? =
        AhzyVipViewModel::class.java.getResourceAsStream("goods.tsv")?.bufferedReader(Charsets.UTF_8)?.use { r ->
            r.readLines().drop(1).filter { it.isNotBlank() }.map { line ->
                val c = line.split('\t')
                GoodInfoWrap(GoodInfo(c[0].toLong(), c[1], c[2].toDouble(), c[3].toDouble(), c[4].trim()))
            }
        }
}
