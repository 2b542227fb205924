/* Stand-in for ExoPlayer's ExoPlayerImpl (scrambled name x3.y_2): sets the media source on the player it belongs to. */
package x3;

import java.util.List;

public class y_2 {
    private final f1_2 player;

    y_2(f1_2 player) {
        this.player = player;
    }

    /** The player plays one source: the first given. Resetting moves the position to the start. */
    public void S(List<a5.y_2> mediaSources, boolean resetPosition) {
        player.mediaSource = mediaSources.isEmpty() ? null : mediaSources.get(0);
        if (resetPosition) {
            player.position = 0;
        }
    }
}
