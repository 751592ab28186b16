/*
 * Builds OSS clients aimed at the same host as the app's API, and generates random file names for
 * uploads. Each call to createOssClient, or to its alias getOssClient, makes a new client with
 * fixed timeout, concurrency and retry limits.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.evmelia.partner.tool.app.base.UserEntity;

import java.util.UUID;

/**
 * 阿里云 OSS 客户端 / 上传文件名
 */
public class OssUtils {

    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    private OssUtils() {
    }

    /**
     * 新建 OSS 客户端
     */
    public static OSS createOssClient(Context context) {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        // Connection and socket timeouts are 15 s each. Up to 5 requests run at once, and a failed
        // request is retried at most twice.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // 文件服务与接口同一主机：切换接口域名（ChangeApiActivity）时一起切换；以 IP 访问时 SDK 需要给出 Host
        Uri files = Uri.parse(UserEntity.getAppDomain());
        conf.setIpWithHeader(files.getAuthority());
        // The endpoint keeps only the scheme and host[:port] of the app domain, so any path on it
        // is dropped. The application context means the client holds no Activity.
        return new OSSClient(context.getApplicationContext(), files.getScheme() + "://" + files.getAuthority(), credentialProvider, conf);
    }

    public static OSS getOssClient(Context context) {
        return createOssClient(context);
    }

    /**
     * 32 位随机串（去掉 '-' 的 UUID），用作文件名
     */
    public static String generateUuid() {
        // A 36-character UUID without its four hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
