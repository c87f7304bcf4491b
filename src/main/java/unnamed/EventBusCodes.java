/*
 * Defines the named integer codes that go with the EVENT_BUS_CODE key, plus that key itself. The
 * class holds only constants and no behaviour. Most values are unique, but 280 and 281 each have
 * two names. Values are declared in interleaved pairs and small blocks, so source order is not
 * numeric order.
 */
package unnamed;

public class EventBusCodes {
    /**
     * This is the only String constant in the class; every other member is an int code.
     */
    public static final String EVENT_BUS_CODE = "event_bus_code";

    /**
     * Codes are declared in alternating pairs from two ranges, so to find a value, search for it
     * rather than expecting it at a position by number.
     */
    public static final int CODE_82 = 82;
    /**
     * These are compile-time constants, so Java copies their values into calling classes. Changing
     * a value here has no effect until every class that uses it is recompiled.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_83 = 83;
    public static final int CODE_2 = 2;
    public static final int CODE_84 = 84;
    public static final int CODE_3 = 3;
    public static final int CODE_85 = 85;
    public static final int CODE_4 = 4;
    public static final int CODE_86 = 86;
    /**
     * No constant is defined for 5. The low range also skips 10 to 15, 26 to 31, 42 to 47, 58 to
     * 63, 74 to 79, 90 to 95, 104, 106 to 111, 122 to 127 and 130 to 132. A received value in
     * those gaps matches no name here.
     */
    public static final int CODE_6 = 6;
    public static final int CODE_87 = 87;
    public static final int CODE_7 = 7;
    public static final int CODE_88 = 88;
    public static final int CODE_8 = 8;
    public static final int CODE_89 = 89;
    public static final int CODE_9 = 9;
    public static final int CODE_96 = 96;
    public static final int CODE_16 = 16;
    public static final int CODE_97 = 97;
    public static final int CODE_17 = 17;
    public static final int CODE_98 = 98;
    public static final int CODE_18 = 18;
    public static final int CODE_99 = 99;
    public static final int CODE_19 = 19;
    public static final int CODE_100 = 100;
    public static final int CODE_20 = 20;
    public static final int CODE_101 = 101;
    public static final int CODE_21 = 21;
    public static final int CODE_102 = 102;
    public static final int CODE_22 = 22;
    public static final int CODE_103 = 103;
    public static final int CODE_23 = 23;
    public static final int CODE_105 = 105;
    public static final int CODE_24 = 24;
    public static final int CODE_112 = 112;
    public static final int CODE_25 = 25;
    public static final int CODE_113 = 113;
    public static final int CODE_32 = 32;
    public static final int CODE_114 = 114;
    public static final int CODE_33 = 33;
    public static final int CODE_115 = 115;
    public static final int CODE_34 = 34;
    public static final int CODE_116 = 116;
    public static final int CODE_35 = 35;
    public static final int CODE_117 = 117;
    public static final int CODE_36 = 36;
    public static final int CODE_118 = 118;
    public static final int CODE_37 = 37;
    public static final int CODE_119 = 119;
    public static final int CODE_38 = 38;
    public static final int CODE_120 = 120;
    public static final int CODE_39 = 39;
    public static final int CODE_121 = 121;
    public static final int CODE_40 = 40;
    public static final int CODE_128 = 128;
    public static final int CODE_41 = 41;
    public static final int CODE_129 = 129;
    public static final int CODE_48 = 48;
    public static final int CODE_134 = 134;
    public static final int CODE_49 = 49;
    public static final int CODE_135 = 135;
    public static final int CODE_50 = 50;
    public static final int CODE_136 = 136;
    public static final int CODE_51 = 51;
    public static final int CODE_137 = 137;
    public static final int CODE_52 = 52;
    public static final int CODE_144 = 144;
    public static final int CODE_53 = 53;
    public static final int CODE_133 = 133;
    public static final int CODE_54 = 54;
    public static final int CODE_145 = 145;
    public static final int CODE_55 = 55;
    public static final int CODE_146 = 146;
    public static final int CODE_56 = 56;
    public static final int CODE_147 = 147;
    public static final int CODE_57 = 57;
    public static final int CODE_148 = 148;
    public static final int CODE_64 = 64;
    public static final int CODE_149 = 149;
    public static final int CODE_65 = 65;
    public static final int CODE_150 = 150;
    public static final int CODE_66 = 66;
    public static final int CODE_151 = 151;
    public static final int CODE_67 = 67;
    public static final int CODE_152 = 152;
    public static final int CODE_68 = 68;
    public static final int CODE_153 = 153;
    /**
     * CODE_265 is declared ahead of CODE_256 and outside its pair pattern. Only the values matter
     * at runtime, not their order.
     */
    public static final int CODE_265 = 265;
    public static final int CODE_256 = 256;
    public static final int CODE_69 = 69;
    public static final int CODE_257 = 257;
    public static final int CODE_70 = 70;
    public static final int CODE_258 = 258;
    public static final int CODE_71 = 71;
    public static final int CODE_259 = 259;
    public static final int CODE_72 = 72;
    public static final int CODE_260 = 260;
    public static final int CODE_73 = 73;
    public static final int CODE_261 = 261;
    public static final int CODE_80 = 80;
    public static final int CODE_262 = 262;
    public static final int CODE_81 = 81;
    public static final int CODE_263 = 263;

    /**
     * From here the codes run in ascending blocks with gaps: 264, then 272 to 281, then 288 to
     * 297, then 304 to 313, then 320 to 329, then 336 to 339.
     */
    public static final int CODE_264 = 264;
    public static final int CODE_272 = 272;
    public static final int CODE_273 = 273;
    public static final int CODE_274 = 274;
    public static final int CODE_275 = 275;
    public static final int CODE_276 = 276;
    public static final int CODE_277 = 277;
    public static final int CODE_278 = 278;
    public static final int CODE_279 = 279;
    public static final int CODE_280 = 280;
    public static final int CODE_281 = 281;

    public static final int CODE_288 = 288;
    public static final int CODE_289 = 289;
    public static final int CODE_290 = 290;
    public static final int CODE_291 = 291;
    public static final int CODE_292 = 292;
    public static final int CODE_293 = 293;
    // Same values as CODE_280 and CODE_281
    public static final int CODE_280_ALIAS = 280;
    /**
     * A switch that lists both CODE_280 and CODE_280_ALIAS as separate case labels fails to
     * compile with a duplicate case label. A receiver also cannot tell which of the two names a
     * sender used.
     */
    public static final int CODE_281_ALIAS = 281;
    public static final int CODE_294 = 294;
    public static final int CODE_295 = 295;
    public static final int CODE_296 = 296;
    public static final int CODE_297 = 297;
    public static final int CODE_304 = 304;
    public static final int CODE_305 = 305;
    public static final int CODE_306 = 306;
    public static final int CODE_307 = 307;
    public static final int CODE_308 = 308;
    public static final int CODE_309 = 309;
    public static final int CODE_310 = 310;
    public static final int CODE_311 = 311;
    public static final int CODE_312 = 312;
    public static final int CODE_313 = 313;
    public static final int CODE_320 = 320;
    public static final int CODE_321 = 321;
    public static final int CODE_322 = 322;
    public static final int CODE_323 = 323;
    public static final int CODE_324 = 324;
    /**
     * CODE_326 is declared before CODE_325. The swap changes nothing at runtime.
     */
    public static final int CODE_326 = 326;
    public static final int CODE_325 = 325;
    public static final int CODE_327 = 327;
    public static final int CODE_328 = 328;
    public static final int CODE_329 = 329;
    public static final int CODE_336 = 336;
    public static final int CODE_337 = 337;
    public static final int CODE_338 = 338;
    public static final int CODE_339 = 339;
}
