package account;

/**
 * Callback of the modify-password request; posts to UserViewModel.resetResult.
 */
public final class ModifyPassRequest extends CommonEntityCallback {
    public ModifyPassRequest(UserViewModel viewModel) {
        super(viewModel.resetResult);
    }
}
