package unnamed;

import com.gartetro.user.entity.AvatarSelectRequest;

/**
 * A head portrait offered in the avatar grid.
 */
public class AvatarItem {
    public final AvatarSelectRequest.ListBean avatar;

    public AvatarItem(AvatarSelectRequest.ListBean avatar) {
        this.avatar = avatar;
    }
}
