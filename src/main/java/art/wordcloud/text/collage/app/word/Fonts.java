/*
 * Lists fonts from two sources, each subfolder of the appFonts assets and the files in
 * /system/fonts, turning every file name into a FontProperties. getFonts returns one mixed list in
 * which each group is preceded by a plain String header, the folder name or "System Fonts";
 * getFontsArray returns the same fonts in the same order as one array without headers. Both read
 * assets through the application context and return null when asset listing fails. The remaining
 * methods build single FontProperties for fixed font names.
 */
package art.wordcloud.text.collage.app.word;

import art.wordcloud.text.collage.app.WordCloudApp;
import art.wordcloud.text.collage.app.database.entity.FontProperties;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import timber.log.Timber;

public class Fonts {

    public static ArrayList<Object> getFonts(){
        // Stays null and is returned as such when listing the assets throws.
        ArrayList<Object> fontsList = null;
        try {
            String[] fontDirs = WordCloudApp.getAppContext().getAssets().list("appFonts");

            fontsList = new ArrayList<>();

            for (int i=0; i<fontDirs.length;i++) {
                String[] fontsInDir = WordCloudApp.getAppContext().getAssets().list("appFonts" + File.separator + fontDirs[i]);

                // The folder header is added before its fonts even when the folder is empty.
                fontsList.add(fontDirs[i]);

                for (int j = 0; j < fontsInDir.length; j++) {
                    // Asset fonts carry their folder name and flags true/false; system fonts below
                    // get an empty folder and false/true.
                    fontsList.add(new FontProperties(fontsInDir[j], fontDirs[i], true, false));
                }

            }

            File systemFonts = new File("/system/fonts");

            File[] systemFontList=null;

            if (systemFonts.exists()) {
                // listFiles may return null, for instance when the directory cannot be read; the
                // check below then skips the system group and its header.
                systemFontList = systemFonts.listFiles();
            }

            if (systemFontList!=null && systemFontList.length>0){
                fontsList.add("System Fonts");
                for(int i=0;i<systemFontList.length;i++) {
                    // Every file in the directory is added by name alone, whatever its extension.
                    fontsList.add(new FontProperties(systemFontList[i].getName(),"", false, true));
                }
            }

        }
        catch (IOException ioe) {
            Timber.tag("Fonts").e("ioe"+ioe);
            // Any listing failure discards the whole result, including fonts already collected.
            return null;
        }
        return fontsList;
    }

    public static FontProperties[] getFontsArray(){

        FontProperties[] fontsArray = null;
        try {
            String[] fontDirs = WordCloudApp.getAppContext().getAssets().list("appFonts");

            // Per-folder arrays and a running count are gathered first so the final array can be
            // sized exactly.
            ArrayList<FontProperties[]> fontsList = new ArrayList<>();

            int count = 0;
            for (int i=0; i<fontDirs.length;i++) {
                String[] fontsInDir = WordCloudApp.getAppContext().getAssets().list("appFonts" + File.separator + fontDirs[i]);

                FontProperties[] fArr = new FontProperties[fontsInDir.length];
                for (int j = 0; j < fontsInDir.length; j++) {
                    fArr[j] = new FontProperties(fontsInDir[j], fontDirs[i], true, false);
                }

                fontsList.add(fArr);
                count+= fontsInDir.length;
            }

            File fontsDir = new File("/system/fonts");
            File[] systemFontList=null;

            if (fontsDir.exists()) {
                systemFontList = fontsDir.listFiles();
            }

            if (systemFontList!=null && systemFontList.length>0){
                FontProperties[] fArr = new FontProperties[systemFontList.length];
                for(int i=0;i<systemFontList.length;i++) {
                    fArr[i] = new FontProperties(systemFontList[i].getName(),"", false, true);
                }
                fontsList.add(fArr);
                count+=systemFontList.length;
            }

            // Flattened in collection order: asset folders in listing order, then system fonts.
            fontsArray = new FontProperties[count];
            int index = 0;
            for (int i=0; i<fontsList.size();i++) {
                FontProperties[] fp = fontsList.get(i);
                for (int j =0; j<fp.length;j++){
                    fontsArray[index] = fp[j];
                    index++;
                }
            }
        }
        catch (IOException ioe) {
            Timber.tag("Fonts").e("ioe"+ioe);
        }
        // fontsArray is assigned only after all listing succeeded, so after an IOException this
        // returns null, as getFonts does.
        return fontsArray;
    }

    public static FontProperties getCommonFont(){

        // A new instance on each call, with both flags false, unlike any entry the listing methods
        // build.
        return new FontProperties("sans-serif","",false,false);
    }

    public static FontProperties getInterestingFont1(){

        // Asset flag set but with an empty folder name, unlike the listed asset fonts, which carry
        // their folder.
        return new FontProperties("Anders.ttf","",true,false);
    }

    public static FontProperties getInterestingFont2(){

        return new FontProperties("Bodoni.ttf","",true,false);
    }

    public static FontProperties getInterestingFont3(){

        return new FontProperties("cooper.ttf","",true,false);
    }
}
