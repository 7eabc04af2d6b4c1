package com.lb.action

/** What a permission is for, shown while the system asks for it (NotificationMsgPopup). */
enum class PermissionDesEnum(val title: String, val des: String) {
    ITEM1("读取图片", "用于选择要上传的图片"),
    ITEM2("读取视频", "用于选择要上传的视频"),
    ITEM3("存储权限", "用于保存下载的文件"),
    ITEM4("读取音频", "用于选择要上传的音频"),
    ITEM20("安装应用", "用于安装下载完成的应用"),
    ITEM21("所有文件访问", "用于读取和管理下载、上传的文件")
}
