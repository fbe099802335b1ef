/*
 * Creates SVG path shapes on a fixed 512-square box, centred at 256, with canvas scaling on.
 */
package art.wordcloud.text.collage.app.shapes;

import java.util.List;

public class SVGShape extends PathShape {

    public SVGShape(List<String> pathStrings, String iconName) {
        super(pathStrings, 256, 256, iconName, true,512, 512);
    }
}
