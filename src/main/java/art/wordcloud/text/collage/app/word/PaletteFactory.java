/*
 * Builds the app's palette catalogue as one array of 45 Palette objects, each pairing a list of
 * ARGB colors with a second color passed to the constructor. Entries come from three sources in a
 * fixed order: integer arrays in the app resources, colors written inline, and rows of the hex
 * string table mColorsTable parsed with Color.parseColor. The static getters after getPalettes
 * return bare color arrays for single schemes. getPalettes reads resources through the application
 * context, so that context must exist before it is called.
 */
package art.wordcloud.text.collage.app.word;

import android.graphics.Color;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.WordCloudApp;
import art.wordcloud.text.collage.app.database.entity.Palette;

public class PaletteFactory
{
    /**
     * Builds new Palette objects and rereads the resources on every call. A palette's index is its
     * position in the code below, so inserting an entry moves every later index.
     */
    static public Palette[] getPalettes()
    {
        // 45 must equal the 21 fixed slots, plus one per row of mColorsTable (21 rows), plus the 3
        // trailing resource arrays. Adding a row without growing this makes the last assignment
        // throw ArrayIndexOutOfBoundsException; growing it without adding entries leaves trailing
        // slots null.
        Palette[] palettes = new Palette[45];

        // Slots 0 to 10 take their colors from integer arrays in the app resources, each paired
        // with WHITE or TRANSPARENT as the second argument.
        palettes[0] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.rich), Color.WHITE);
        palettes[1] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.water), Color.WHITE);
        palettes[2] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.tropical), Color.TRANSPARENT);
        palettes[3] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.bolivian), Color.WHITE);
        palettes[4] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.fall), Color.WHITE);
        palettes[5] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.venice), Color.TRANSPARENT);
        palettes[6] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.vintage), Color.WHITE);
        palettes[7] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.bounty), Color.WHITE);
        palettes[8] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.aqua), Color.TRANSPARENT);
        palettes[9] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.greek), Color.WHITE);
        palettes[10] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.vanity), Color.WHITE);

        // Opaque backgrounds
        palettes[11] = new Palette(new int[] {Color.YELLOW,
                android.graphics.Color.parseColor("#fcecc7")
        }, android.graphics.Color.parseColor("#000000"));

        // Slots 12 and 13 swap the same two colors between the list and the second argument; slots
        // 14 and 15 do the same with WHITE and another parsed hex color.
        palettes[12] = new Palette(new int[] {Color.WHITE}, android.graphics.Color.parseColor("#3ffca4"));
        palettes[13] = new Palette(new int[] { android.graphics.Color.parseColor("#3ffca4") }, Color.WHITE);

        palettes[14] = new Palette(new int[] {Color.WHITE}, android.graphics.Color.parseColor("#000000"));
        palettes[15] = new Palette(new int[] {android.graphics.Color.parseColor("#000000")}, Color.WHITE);


        // With Transparency
        palettes[16] = new Palette(new int[] {Color.YELLOW,
                android.graphics.Color.parseColor("#fcecc7")
        },Color.TRANSPARENT);

        // Slots 16 to 20 reuse the color lists of slots 11 to 15 in the same order, each with
        // TRANSPARENT as the second argument.
        palettes[17] = new Palette(new int[] {Color.WHITE}, Color.TRANSPARENT);
        palettes[18] = new Palette(new int[] { android.graphics.Color.parseColor("#3ffca4")},Color.TRANSPARENT);
        palettes[19] = new Palette(new int[] {Color.WHITE},Color.TRANSPARENT);
        palettes[20] = new Palette(new int[] {android.graphics.Color.parseColor("#000000")},Color.TRANSPARENT);

        // Starts right after slot 20, the last fixed entry.
        int index  = 21;

        // Each table row becomes one palette in row order, so the 21 rows fill slots 21 to 41.
        for (String[] strArray : mColorsTable) {

            int[] palette = new int[strArray.length];

            // parseColor throws IllegalArgumentException on a malformed string, which would abort
            // the whole getPalettes call, not just this row.
            for (int i = 0; i < strArray.length; ++i)
                palette[i] = android.graphics.Color.parseColor(strArray[i]);

            // Every table palette gets WHITE as its second argument.
            palettes[index] = new Palette(palette, Color.WHITE);

            index++;
        }

        // After the loop index is 42, so these three resource arrays land in slots 42, 43 and 44,
        // the last ones in the array.
        palettes[index] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.ingr_color_arr), Color.WHITE);
        index++;
        palettes[index] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.rainbow), Color.WHITE);
        index++;
        palettes[index] = new Palette(WordCloudApp.getAppContext().getResources().getIntArray(R.array.more_colors), Color.WHITE);


        // Every slot is filled when the counts above match the array size.
        return palettes;
    }

    /**
     * Parsed once when the class is initialised; a malformed string here would make class
     * initialisation fail.
     */
    private static int[] mBreakfasteyPalette = new int[]
            {
                    Color.parseColor("#F98639"), // Light orange
                    Color.parseColor("#B28563"), // Light brown
                    Color.parseColor("#755A52"), // Mauve
                    Color.parseColor("#EDA650"), // Dark orange
                    Color.parseColor("#8DBA9B")  // Greyish green
            };
    /**
     * Returns the same shared array on every call, so a caller that writes into it changes what
     * later callers get.
     */
    static public int[] getBreakfastey()
    {
        return mBreakfasteyPalette;
    }

    /**
     * This getter and every one after it build a new array on each call, unlike getBreakfastey, so
     * callers may change the result freely.
     */
    static public int[] getYellowOnBlack()
    {
        return new int[]{ Color.YELLOW, android.graphics.Color.parseColor("#D8FCC7") };
    }

    static public int[] getBeigeCyan()
    {
        // Three colors, parsed anew on each call.
        return new int[]{ android.graphics.Color.parseColor("#63A2A0"), android.graphics.Color.parseColor("#8392AF"), android.graphics.Color.parseColor("#B39E7D") };
    }


    static public int[] getBlueishButterfly()
    {
        return new int[]
                {
                        android.graphics.Color.parseColor("#48657a"),
                        android.graphics.Color.parseColor("#4bb2c1"),
                        android.graphics.Color.parseColor("#3a8bbd"),
                        android.graphics.Color.parseColor("#877d7d"),
                        android.graphics.Color.parseColor("#020000")
                };
    }
    
    static public int[] getRetro()
    {
        return new int[]
                {
                        Color.parseColor("#a4dcd0"),
                        Color.parseColor("#f8b082"),
                        Color.parseColor("#fdd681"),
                        Color.parseColor("#b7d481"),
                        Color.parseColor("#555555")
                };
    }

    static public int[] getGreenPinkBlue()
    {
        return new int[]
                {
                        Color.parseColor("#53CC8F"),
                        Color.parseColor("#F1467A"),
                        Color.parseColor("#568FBE")
                };
    }

    static public int[] getPastel()
    {
        // These strings use the eight-digit form whose first two digits are alpha; ff makes every
        // entry fully opaque.
        return new int[]
                {
                        android.graphics.Color.parseColor("#ffffe3d0"),
                        android.graphics.Color.parseColor("#ffffe4a1"),
                        android.graphics.Color.parseColor("#ffe9ffbd"),
                        android.graphics.Color.parseColor("#ffffb6dd")
                };
    }

    static public int[] getVioletish()
    {
        // Same eight-digit form with ff alpha, so all four colors are opaque.
        return new int[]
                {
                        android.graphics.Color.parseColor("#ff944a84"),
                        android.graphics.Color.parseColor("#ff7795a9"),
                        android.graphics.Color.parseColor("#ffb22276"),
                        android.graphics.Color.parseColor("#ff64367d")
                };
    }

    static public int[] getYellowBlueJersey()
    {
        // Two opaque colors in the same eight-digit form.
        return new int[]
                {
                        android.graphics.Color.parseColor("#fffbb207"),
                        android.graphics.Color.parseColor("#ff41d0c7")
                };
    }

    static public int[] getRandomColors()
    {
        // Three opaque random colors from ColorHelper, different on every call, so two calls never
        // return a stable scheme.
        return new int[]{ ColorHelper.getRandomColor(), ColorHelper.getRandomColor(), ColorHelper.getRandomColor() };
    }

    static public int[] getBlack()
    {
        // With RandomColorFactory a one-color list gives every word this color.
        return new int[]{ Color.BLACK };
    }

    static public int[] getWhite()
    {
        return new int[]{ Color.WHITE };
    }
//region Constants


    final static String[][] mColorsTable =
            new String[][]
                    {
                            new String[]
                                    {
                                            "#63879d",
                                            "#47cdca",
                                            "#6aebed",
                                            "#56d47a",
                                            "#296ae6"
                                    },
                            new String[]
                                    {
                                            "#64be76",
                                            "#f4de7a",
                                            "#ff5956",
                                            "#39bfda",
                                            "#0c91ac"
                                    },
                            new String[]
                                    {
                                            "#e1ffb2",
                                            "#bfffba",
                                            "#95e59e",
                                            "#66a053",
                                            "#384c35"
                                    },
                            new String[]
                                    {
                                            "#9f63ff",
                                            "#b575ff",
                                            "#e97cff",
                                            "#ff93f9",
                                            "#201626"
                                    },
                            new String[]
                                    {
                                            "#9e6d7c",
                                            "#f7af9d",
                                            "#f7e3af",
                                            "#f3eec3",
                                            "#8fe2b9"
                                    },
                            new String[]
                                    {
                                            "#fc9f5b",
                                            "#fbd1a2",
                                            "#ece4b7",
                                            "#7dcfb6",
                                            "#8fe2b9"
                                    },
                            new String[]
                                    {
                                            "#018989",
                                            "#ffbc42",
                                            "#d81159",
                                            "#8f2d56",
                                            "#73d2de"
                                    },
                            new String[]
                                    {
                                            "#c1d113",
                                            "#e69a00",
                                            "#c82832",
                                            "#911c81",
                                            "#0895a6"
                                    },
                            new String[]
                                    {
                                            "#466362",
                                            "#78a5a4",
                                            "#8fbab8",
                                            "#93a8ac",
                                            "#b2c1c1"
                                    },
                            new String[]
                                    {
                                            "#87b6e7",
                                            "#fac97f",
                                            "#fa907f",
                                            "#fa637f",
                                            "#b23449"
                                    },
                            new String[]
                                    {
                                            "#aaaaae",
                                            "#b1b1b5",
                                            "#c6c6c9",
                                            "#dadadc",
                                            "#e3e3e8"
                                    },
                            new String[]
                                    {
                                            "#d29b74",
                                            "#e5c09f",
                                            "#f8e3c0",
                                            "#ffefd5",
                                            "#fdfdfd"
                                    },
                            new String[]
                                    {
                                            "#ffffff",
                                            "#e8e8e8",
                                            "#fcb5b5",
                                            "#ffe1a3",
                                            "#b5dbb3"
                                    },

                            new String[]
                                    {
                                            "#63b26b",
                                            "#76d164",
                                            "#8cf466",
                                            "#68e366",
                                            "#adfbb6"
                                    },
                            new String[]
                                    {
                                            "#2a92bf",
                                            "#70c1b3",
                                            "#b2dbbf",
                                            "#f3ffbd",
                                            "#ff1654"
                                    },
                            new String[]
                                    {
                                            "#98ce00",
                                            "#16e0bd",
                                            "#78c3fb",
                                            "#89a6fb",
                                            "#dabfff"
                                    },
                            new String[]
                                    {
                                            "#faf3dd",
                                            "#f3de8a",
                                            "#b8d8ba",
                                            "#ef959d",
                                            "#a7e2e3"
                                    },
                            new String[]
                                    {
                                            "#fe7f2d",
                                            "#ff9047",
                                            "#ffa060",
                                            "#ffaf7a",
                                            "#ffbe93"
                                    },
                            new String[]
                                    {
                                            "#e8f48c",
                                            "#79addc",
                                            "#ffc09f",
                                            "#fcf5c7",
                                            "#adf7b6"
                                    },
                            new String[]
                                    {
                                            "#fabc3c",
                                            "#ff7fa5",
                                            "#d8835f",
                                            "#ffb238",
                                            "#f19143"
                                    },
                            new String[]
                                    {
                                            "#bf9ca3",
                                            "#c7ccc3",
                                            "#e2fff3",
                                            "#916f76",
                                            "#f7e8aa"
                                    }
                    };
}
