package account;

/**
 * Callback of the modify-password request; posts to UserViewModel.resetResult.
 */
public final class ModifyPassCallback extends CommonEntityCallback {
    public ModifyPassCallback(UserViewModel viewModel) {
        super(viewModel.resetResult);
    }
}
