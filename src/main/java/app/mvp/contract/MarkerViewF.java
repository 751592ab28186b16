package app.mvp.contract;

/**
 * 商户转移结果页
 */
public interface MarkerViewF extends TransferBusinessResultContractView {
}
