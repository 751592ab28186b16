/*
 * Extends the empty InviteContractView with one no-argument callback, closePage().
 */
package app.mvp.contract;

/**
 * 邀请页
 */
public interface MarkerViewD extends InviteContractView {

    void closePage();
}
