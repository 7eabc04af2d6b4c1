/*
 * Shows a debug screen that gathers the app's package, name, version, channel, Android ID, several
 * signature fingerprints and the ad configuration as JSON into one text view, with blank lines
 * between entries. A long press copies that text to the clipboard. The custom signature entry is
 * computed locally: getRawSignature reads the package's signatures from PackageManager, getSign
 * takes the first one, and getMessageDigest turns its MD5 into lowercase hex.
 */
package com.lb.project.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.toJson
import com.blankj.utilcode.util.AppUtils
import com.hjq.toast.Toaster
import com.lb.project.databinding.ActDeviceBinding
import com.lb.project.util.AdConfigManager
import com.up.util.ChannelUtils
import com.up.util.TelephoneUtil
import java.security.MessageDigest

class DeviceActivity: BaseMVVMActivity<BaseViewModel, ActDeviceBinding>() {
    override fun getViewBinding(): ActDeviceBinding {
        return ActDeviceBinding.inflate(layoutInflater)
    }


    override fun doInit() {
        val sb = StringBuffer()
        sb.append("App包名：")
        sb.append(AppUtils.getAppPackageName())
        sb.append("\n\n")
        sb.append("App名称：")
        sb.append(AppUtils.getAppName())
        sb.append("\n\n")
        sb.append("App版本号：")
        sb.append(AppUtils.getAppVersionName())
        sb.append("\n\n")
        sb.append("App版本码：")
        sb.append(AppUtils.getAppVersionCode())
        sb.append("\n\n")
        sb.append("App渠道号：")
        sb.append(ChannelUtils.getChannel().toString())
        sb.append("\n\n")
        sb.append("AndroidID：")
        sb.append(TelephoneUtil.getAndroidId())
        sb.append("\n\n")
        sb.append("App签名：")
        val packageName: String = AppUtils.getAppPackageName()
        sb.append(getSign(packageName))
        sb.append("\n\n")
        sb.append("App签名SHA1：")
        sb.append(AppUtils.getAppSignaturesSHA1())
        sb.append("\n\n")
        sb.append("App签名SHA256：")
        sb.append(AppUtils.getAppSignaturesSHA256())
        sb.append("\n\n")
        sb.append("App签名MD5：")
        sb.append(AppUtils.getAppSignaturesMD5())
        sb.append("\n\n")
        sb.append("App广告id：")
        val adConfigBean = AdConfigManager.getAdConfigBean()
        // toJson is a null-safe call, so with no ad config the StringBuffer appends the text null.
        sb.append(adConfigBean?.toJson())
        binding.tvTest.text = sb
        
    }

    override fun doListener() {
        binding.tvTest.setOnLongClickListener { v ->
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", binding.tvTest.text.toString()))
            Toaster.show("复制成功")
            // Returning false leaves the long click unconsumed, so other handling for the view
            // still runs after the copy.
            false
        }
    }

    private fun getSign(packageName: String): String? {
        val str: Array<Signature?>? = this.getRawSignature(this, packageName)
        // Covers both a failed package lookup, which gives null, and a package with no signatures,
        // which gives an empty array.
        if (str.isNullOrEmpty()) {
            return "signs is null"
        }
        // Only the first signature is hashed, so an app signed with several certificates shows
        // just one digest.
        return this.getMessageDigest(str[0]?.toByteArray())
    }

    private fun getRawSignature(paramContext: Context, paramString: String?): Array<Signature?>? {
        if (paramString == null || paramString.isEmpty()) {
            return null
        }
        val localPackageManager = paramContext.getPackageManager()
        val localPackageInfo: PackageInfo?
        try {
            // A missing package throws NameNotFoundException, which is turned into a null result
            // just like a blank name.
            localPackageInfo =
                localPackageManager.getPackageInfo(paramString, PackageManager.GET_SIGNATURES)
        } catch (localNameNotFoundException: PackageManager.NameNotFoundException) {
            return null
        }
        if (localPackageInfo == null) {
            return null
        }
        return localPackageInfo.signatures
    }

    private fun getMessageDigest(paramArrayOfByte: ByteArray?): String? {
        val digit = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f'
        )
        try {
            val mdInst: MessageDigest
            mdInst = MessageDigest.getInstance("MD5")
            mdInst.update(paramArrayOfByte)
            val b = mdInst.digest()
            val j = b.size
            // Each digest byte becomes two hex characters, so the 16-byte MD5 result gives a
            // 32-character string.
            val str = CharArray(j * 2)
            var k = 0
            var i = 0
            while (i < j) {
                val byte0 = b[i]
                val m = k + 1
                // High nibble first: for byte 0x3C, (0x3C ushr 4) and 0xF is 3 and 0x3C and 0xF is
                // 12, giving the characters 3 and c. For a negative byte such as -1, toInt
                // sign-extends to -1, and the and 0xF reduces the shifted value to 15, giving f.
                str[k] = digit[byte0.toInt() ushr 4 and 0xF]
                k = m + 1
                str[m] = digit[byte0.toInt() and 0xF]
                ++i
            }
            return String(str)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }
}
