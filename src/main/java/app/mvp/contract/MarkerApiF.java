package app.mvp.contract;

/**
 * 商户转移结果页的数据层，没有网络请求
 */
public interface MarkerApiF extends TransferBusinessResultContractModel {
}
