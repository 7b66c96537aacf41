package o;

import common.ClosingStandInActivity;

/**
 * STAND-IN (README, Stand-ins inside the project): the album add/edit screen that o.AlbumListFragment
 * and o.AlbumItemListener start ("mode" 0 a new album, 1 an album with albumTitle / albumIdx /
 * albumAuth / publicState) stands nowhere in the tree; it closes at once with RESULT_CANCELED, which
 * leaves the album list as it is.
 */
public class AlbumEditActivity extends ClosingStandInActivity {
}
