package account;

/**
 * Callback of the forgot-password request (code sent); posts to UserViewModel.sendCodeResult.
 */
public final class ForgetPasswordCallback extends CommonEntityCallback {
    public ForgetPasswordCallback(UserViewModel viewModel) {
        super(viewModel.sendCodeResult);
    }
}
