package account;

/**
 * Callback of the verify-code request; posts to UserViewModel.verifyCodeResult.
 */
public final class VerifyCodeCallback extends CommonEntityCallback {
    public VerifyCodeCallback(UserViewModel viewModel) {
        super(viewModel.verifyCodeResult);
    }
}
