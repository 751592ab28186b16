package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * 证书页的数据层，没有网络请求
 */
public interface CertificateContract extends IModel {
}
