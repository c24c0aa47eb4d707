/*
 * Holds fixed data and no behaviour. It has int constants with small values from 0 to 66 that act
 * as positions, and int arrays of much larger id values that those positions are read against. A
 * caller takes an array and uses an index constant to select one entry, so an index means
 * something only together with the array it was laid out for. No method ties a given index
 * constant to a given array. Nothing is computed at run time beyond creating the arrays when the
 * class is initialized.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance holds no state because every member is static.
 */
public final class ResourceIds {
    /**
     * Each static final int set from a literal is a constant variable, so Java copies its value
     * into every class that reads it. After changing a value here, every reader must be recompiled
     * or it keeps the old number. The plain-letter names run A = 3 to I = 11 and then N = 0 to Z =
     * 12, so pairs such as A and Q (both 3) or B and R (both 4) select the same position.
     */
    public static final int attrIndexA = 3;
    /**
     * The uppercase 0-suffixed names count up by one from A0 = 13 to Y0 = 37 and then jump to Z0 =
     * 39. The lowercase 0-suffixed names further down cover 0 to 20, so A0 and _a0 are both 13 and
     * select the same slot of whatever array they are applied to.
     */
    public static final int attrIndexA0 = 13;
    /**
     * Constants ending in 1 come in short runs that restart at 0 (A1 0, B1 1; E1 0; J1, K1, L1 0
     * to 2). A value of 2 needs an array of at least three entries, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndexA1 = 0;
    /**
     * The 2-suffixed names do not form one run. A2 to C2 are 14, 15, 16, D2 to F2 are 19, 20, 21,
     * and H2 starts again at 0, so neighbouring names do not mean neighbouring positions.
     */
    public static final int attrIndexA2 = 14;
    /**
     * The 3-suffixed values stay small and restart often (A3 0, B3 1, C3 2; E3 0, F3 1, G3 2).
     * Equal values such as A3 and E3 simply select the same position.
     */
    public static final int attrIndexA3 = 0;
    /**
     * The uppercase 4-suffixed names rise by one from A4 = 1 to I4 = 9. The run starts again at R4
     * = 0 and once more at V4 = 0.
     */
    public static final int attrIndexA4 = 1;
    /**
     * The uppercase 5-suffixed names run A5 = 4 to G5 = 10, then H5 = 12 and I5 = 14, so 11 and 13
     * have no name in that stretch. Further down, K5 and M5 are both 0 and N5 begins a run 1, 2, 3
     * up to Z5 = 13.
     */
    public static final int attrIndexA5 = 4;
    /**
     * The 6-suffixed names form the longest run: _a6 to _z6 cover 14 to 39, A6 to Q6 continue with
     * 40 to 56, and R6 to Y6 cover 59 to 66. No 6-suffixed constant holds 57 or 58. Using Y6 = 66
     * needs an array with at least 67 entries, and resourceIdsV is long enough.
     */
    public static final int attrIndexA6 = 40;
    public static final int attrIndexB = 4;
    public static final int attrIndexB0 = 14;
    public static final int attrIndexB1 = 1;
    public static final int attrIndexB2 = 15;
    public static final int attrIndexB3 = 1;
    public static final int attrIndexB4 = 2;
    public static final int attrIndexB5 = 5;
    public static final int attrIndexB6 = 41;
    public static final int attrIndexC = 5;
    public static final int attrIndexC0 = 15;
    public static final int attrIndexC2 = 16;
    public static final int attrIndexC3 = 2;
    public static final int attrIndexC4 = 3;
    public static final int attrIndexC5 = 6;
    public static final int attrIndexC6 = 42;
    public static final int attrIndexD = 6;
    public static final int attrIndexD0 = 16;
    public static final int attrIndexD2 = 19;
    public static final int attrIndexD4 = 4;
    public static final int attrIndexD5 = 7;
    public static final int attrIndexD6 = 43;
    public static final int attrIndexE = 7;
    public static final int attrIndexE0 = 17;
    /**
     * E1 restarts the 1-suffixed values at 0, the same value as A1, so both read the first entry
     * of whatever array they are used with.
     */
    public static final int attrIndexE1 = 0;
    public static final int attrIndexE2 = 20;
    public static final int attrIndexE3 = 0;
    public static final int attrIndexE4 = 5;
    public static final int attrIndexE5 = 8;
    public static final int attrIndexE6 = 44;
    public static final int attrIndexF = 8;
    public static final int attrIndexF0 = 18;
    public static final int attrIndexF2 = 21;
    public static final int attrIndexF3 = 1;
    public static final int attrIndexF4 = 6;
    public static final int attrIndexF5 = 9;
    public static final int attrIndexF6 = 45;
    public static final int attrIndexG = 9;
    public static final int attrIndexG0 = 19;
    public static final int attrIndexG3 = 2;
    public static final int attrIndexG4 = 7;
    public static final int attrIndexG5 = 10;
    public static final int attrIndexG6 = 46;
    public static final int attrIndexH = 10;
    public static final int attrIndexH0 = 20;
    /**
     * H2 restarts the 2-suffixed values at 0 after F2 = 21. From here to S2 the values climb only
     * into single digits.
     */
    public static final int attrIndexH2 = 0;
    public static final int attrIndexH4 = 8;
    public static final int attrIndexH5 = 12;
    public static final int attrIndexH6 = 47;
    public static final int attrIndexI = 11;
    public static final int attrIndexI0 = 21;
    public static final int attrIndexI2 = 1;
    public static final int attrIndexI4 = 9;
    public static final int attrIndexI5 = 14;
    public static final int attrIndexI6 = 48;
    public static final int attrIndexJ0 = 22;
    public static final int attrIndexJ1 = 0;
    public static final int attrIndexJ2 = 2;
    public static final int attrIndexJ6 = 49;
    public static final int attrIndexK0 = 23;
    public static final int attrIndexK1 = 1;
    /**
     * K5 and M5 share the value 0, so either one reads position 0 of its array.
     */
    public static final int attrIndexK5 = 0;
    public static final int attrIndexK6 = 50;
    public static final int attrIndexL0 = 24;
    public static final int attrIndexL1 = 2;
    public static final int attrIndexL2 = 1;
    public static final int attrIndexL6 = 51;
    public static final int attrIndexM0 = 25;
    public static final int attrIndexM2 = 2;
    public static final int attrIndexM5 = 0;
    public static final int attrIndexM6 = 52;
    /**
     * The second plain-letter run starts here at 0 and climbs by one to Z = 12. An array read with
     * Z must hold at least 13 entries.
     */
    public static final int attrIndexN = 0;
    public static final int attrIndexN0 = 26;
    public static final int attrIndexN2 = 3;
    public static final int attrIndexN5 = 1;
    public static final int attrIndexN6 = 53;
    public static final int attrIndexO = 1;
    public static final int attrIndexO0 = 27;
    public static final int attrIndexO2 = 4;
    public static final int attrIndexO5 = 2;
    public static final int attrIndexO6 = 54;
    public static final int attrIndexP = 2;
    public static final int attrIndexP0 = 28;
    public static final int attrIndexP2 = 6;
    public static final int attrIndexP5 = 3;
    public static final int attrIndexP6 = 55;
    public static final int attrIndexQ = 3;
    public static final int attrIndexQ0 = 29;
    public static final int attrIndexQ2 = 7;
    public static final int attrIndexQ5 = 4;
    public static final int attrIndexQ6 = 56;
    public static final int attrIndexR = 4;
    public static final int attrIndexR0 = 30;
    public static final int attrIndexR2 = 8;
    public static final int attrIndexR4 = 0;
    public static final int attrIndexR5 = 5;
    /**
     * The 6-suffixed values step from Q6 = 56 straight to 59 here, and then rise by one again to
     * Y6 = 66.
     */
    public static final int attrIndexR6 = 59;
    public static final int attrIndexS = 5;
    public static final int attrIndexS0 = 31;
    public static final int attrIndexS2 = 9;
    public static final int attrIndexS4 = 1;
    public static final int attrIndexS5 = 6;
    public static final int attrIndexS6 = 60;
    public static final int attrIndexT = 6;
    public static final int attrIndexT0 = 32;
    public static final int attrIndexT4 = 2;
    public static final int attrIndexT5 = 7;
    public static final int attrIndexT6 = 61;
    public static final int attrIndexU = 7;
    public static final int attrIndexU0 = 33;
    public static final int attrIndexU2 = 0;
    public static final int attrIndexU5 = 8;
    public static final int attrIndexU6 = 62;
    public static final int attrIndexV = 8;
    public static final int attrIndexV0 = 34;
    public static final int attrIndexV2 = 1;
    public static final int attrIndexV4 = 0;
    public static final int attrIndexV5 = 9;
    public static final int attrIndexV6 = 63;
    public static final int attrIndexW = 9;
    public static final int attrIndexW0 = 35;
    public static final int attrIndexW2 = 2;
    public static final int attrIndexW4 = 1;
    public static final int attrIndexW5 = 10;
    public static final int attrIndexW6 = 64;
    public static final int attrIndexX = 10;
    public static final int attrIndexX0 = 36;
    public static final int attrIndexX2 = 3;
    public static final int attrIndexX4 = 2;
    public static final int attrIndexX5 = 11;
    public static final int attrIndexX6 = 65;
    public static final int attrIndexY = 11;
    public static final int attrIndexY0 = 37;
    public static final int attrIndexY2 = 4;
    public static final int attrIndexY4 = 3;
    public static final int attrIndexY5 = 12;
    public static final int attrIndexY6 = 66;
    public static final int attrIndexZ = 12;
    /**
     * Z0 follows Y0 = 37 but is 39, not 38, so no uppercase 0-suffixed name selects position 38.
     */
    public static final int attrIndexZ0 = 39;
    public static final int attrIndexZ2 = 5;
    public static final int attrIndexZ4 = 4;
    public static final int attrIndexZ5 = 13;
    /**
     * Lowercase names carry an underscore prefix. Their 0-suffixed values (0 to 20) and 6-suffixed
     * values (14 to 39) sit below the ranges the uppercase names of the same suffix reach, but
     * they overlap from 13 to 20 in the 0 series.
     */
    public static final int attrIndex_a0 = 13;
    /**
     * _a1 = 40 and _b1 = 41 repeat the values of A6 and B6. The other lowercase 1-suffixed
     * constants (_f1, _g1, _i1, _j1, _k1) stay between 0 and 2.
     */
    public static final int attrIndex_a1 = 40;
    public static final int attrIndex_a3 = 6;
    public static final int attrIndex_a5 = 5;
    public static final int attrIndex_a6 = 14;
    public static final int attrIndex_a7 = 0;
    public static final int attrIndex_b0 = 14;
    public static final int attrIndex_b1 = 41;
    public static final int attrIndex_b3 = 7;
    public static final int attrIndex_b5 = 6;
    public static final int attrIndex_b6 = 15;
    public static final int attrIndex_b7 = 1;
    public static final int attrIndex_c0 = 15;
    public static final int attrIndex_c3 = 8;
    /**
     * _c4, _i4, _l4 and _z4 each restart the lowercase 4-suffixed values at 0. From _l4 to _u4 the
     * values rise by one, from 0 to 9.
     */
    public static final int attrIndex_c4 = 0;
    public static final int attrIndex_c5 = 7;
    public static final int attrIndex_c6 = 16;
    public static final int attrIndex_c7 = 2;
    public static final int attrIndex_d0 = 16;
    public static final int attrIndex_d3 = 9;
    public static final int attrIndex_d5 = 8;
    public static final int attrIndex_d6 = 17;
    public static final int attrIndex_e0 = 17;
    public static final int attrIndex_e5 = 9;
    public static final int attrIndex_e6 = 18;
    public static final int attrIndex_f0 = 18;
    public static final int attrIndex_f1 = 0;
    /**
     * _f2 restarts the lowercase 2-suffixed values at 0, and they climb by one to _k2 = 5. _m2
     * then starts again at 0 and climbs to _z2 = 13.
     */
    public static final int attrIndex_f2 = 0;
    public static final int attrIndex_f5 = 10;
    public static final int attrIndex_f6 = 19;
    public static final int attrIndex_g0 = 19;
    public static final int attrIndex_g1 = 1;
    public static final int attrIndex_g2 = 1;
    /**
     * _g3 restarts the lowercase 3-suffixed values at 0, while the earlier _a3 to _d3 sit at 6 to
     * 9.
     */
    public static final int attrIndex_g3 = 0;
    public static final int attrIndex_g5 = 11;
    public static final int attrIndex_g6 = 20;
    public static final int attrIndex_h0 = 20;
    public static final int attrIndex_h2 = 2;
    public static final int attrIndex_h3 = 1;
    public static final int attrIndex_h5 = 12;
    public static final int attrIndex_h6 = 21;
    public static final int attrIndex_i1 = 0;
    public static final int attrIndex_i2 = 3;
    public static final int attrIndex_i3 = 2;
    public static final int attrIndex_i4 = 0;
    public static final int attrIndex_i5 = 13;
    public static final int attrIndex_i6 = 22;
    public static final int attrIndex_j1 = 1;
    public static final int attrIndex_j2 = 4;
    public static final int attrIndex_j3 = 3;
    public static final int attrIndex_j5 = 14;
    public static final int attrIndex_j6 = 23;
    public static final int attrIndex_k1 = 2;
    public static final int attrIndex_k2 = 5;
    public static final int attrIndex_k3 = 4;
    public static final int attrIndex_k5 = 15;
    public static final int attrIndex_k6 = 24;
    /**
     * _l3 follows _k3 = 4 with 6, so no lowercase 3-suffixed constant between _g3 and _p3 holds 5.
     */
    public static final int attrIndex_l3 = 6;
    public static final int attrIndex_l4 = 0;
    public static final int attrIndex_l5 = 16;
    public static final int attrIndex_l6 = 25;
    public static final int attrIndex_m2 = 0;
    public static final int attrIndex_m3 = 7;
    public static final int attrIndex_m4 = 1;
    public static final int attrIndex_m5 = 17;
    public static final int attrIndex_m6 = 26;
    /**
     * _n, _o, _p (0 to 2) and _x, _y, _z (0 to 2) form two separate three-value runs. Each run
     * fits only an array of at least three entries.
     */
    public static final int attrIndex_n = 0;
    public static final int attrIndex_n0 = 0;
    public static final int attrIndex_n2 = 1;
    public static final int attrIndex_n3 = 8;
    public static final int attrIndex_n4 = 2;
    public static final int attrIndex_n5 = 18;
    public static final int attrIndex_n6 = 27;
    public static final int attrIndex_o = 1;
    public static final int attrIndex_o0 = 1;
    public static final int attrIndex_o2 = 2;
    public static final int attrIndex_o3 = 9;
    public static final int attrIndex_o4 = 3;
    public static final int attrIndex_o5 = 19;
    public static final int attrIndex_o6 = 28;
    public static final int attrIndex_p = 2;
    public static final int attrIndex_p0 = 2;
    public static final int attrIndex_p2 = 3;
    public static final int attrIndex_p3 = 10;
    public static final int attrIndex_p4 = 4;
    public static final int attrIndex_p5 = 20;
    public static final int attrIndex_p6 = 29;
    public static final int attrIndex_q0 = 3;
    public static final int attrIndex_q2 = 4;
    public static final int attrIndex_q4 = 5;
    public static final int attrIndex_q5 = 21;
    public static final int attrIndex_q6 = 30;
    public static final int attrIndex_r0 = 4;
    public static final int attrIndex_r2 = 5;
    public static final int attrIndex_r4 = 6;
    public static final int attrIndex_r5 = 22;
    public static final int attrIndex_r6 = 31;
    public static final int attrIndex_s0 = 5;
    public static final int attrIndex_s2 = 6;
    public static final int attrIndex_s4 = 7;
    public static final int attrIndex_s5 = 23;
    public static final int attrIndex_s6 = 32;
    public static final int attrIndex_t0 = 6;
    public static final int attrIndex_t2 = 7;
    public static final int attrIndex_t3 = 0;
    public static final int attrIndex_t4 = 8;
    public static final int attrIndex_t5 = 24;
    public static final int attrIndex_t6 = 33;
    public static final int attrIndex_u0 = 7;
    public static final int attrIndex_u2 = 8;
    public static final int attrIndex_u3 = 1;
    public static final int attrIndex_u4 = 9;
    public static final int attrIndex_u5 = 25;
    public static final int attrIndex_u6 = 34;
    public static final int attrIndex_v0 = 8;
    public static final int attrIndex_v2 = 9;
    public static final int attrIndex_v6 = 35;
    public static final int attrIndex_w0 = 9;
    public static final int attrIndex_w2 = 10;
    public static final int attrIndex_w3 = 0;
    /**
     * _w5 restarts the lowercase 5-suffixed values at 0 after _u5 = 25, and they run to _z5 = 3.
     */
    public static final int attrIndex_w5 = 0;
    public static final int attrIndex_w6 = 36;
    public static final int attrIndex_x = 0;
    public static final int attrIndex_x0 = 10;
    public static final int attrIndex_x2 = 11;
    public static final int attrIndex_x3 = 1;
    public static final int attrIndex_x5 = 1;
    public static final int attrIndex_x6 = 37;
    public static final int attrIndex_y = 1;
    public static final int attrIndex_y0 = 11;
    public static final int attrIndex_y2 = 12;
    public static final int attrIndex_y5 = 2;
    public static final int attrIndex_y6 = 38;
    public static final int attrIndex_z = 2;
    public static final int attrIndex_z0 = 12;
    public static final int attrIndex_z2 = 13;
    public static final int attrIndex_z4 = 0;
    public static final int attrIndex_z5 = 3;
    public static final int attrIndex_z6 = 39;
    /**
     * Each array's order is its contract. An index constant picks a position, so inserting,
     * removing or reordering an id shifts what every later position returns. This array holds 29
     * ids in ascending order, so valid positions are 0 to 28. Final fixes only the reference: all
     * callers share this one instance, and a write to an element is seen by every reader.
     */
    public static final int[] resourceIdsA = new int[]{2130903112, 2130903119, 2130903120, 2130903325, 2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903368, 2130903389, 2130903390, 2130903421, 2130903539, 2130903546, 2130903552, 2130903553, 2130903557, 2130903576, 2130903598, 2130903721, 2130903862, 2130903917, 2130903925, 2130903926, 2130904068, 2130904072, 2130904202, 2130904216};
    /**
     * A one-entry array accepts only position 0. resourceIdsB and resourceIdsC each hold a single
     * value, and the two values differ.
     */
    public static final int[] resourceIdsB = new int[]{16842931};
    public static final int[] resourceIdsC = new int[]{16843071};
    /**
     * An empty array has length 0, so any index, even 0, throws ArrayIndexOutOfBoundsException,
     * and a loop over it runs zero times.
     */
    public static final int[] resourceIdsD = new int[0];
    /**
     * Five of these six ids also appear in resourceIdsA, but not at the same positions. 2130903112
     * is at position 0 in both arrays, while 2130904216 is at position 5 here and at position 28
     * in resourceIdsA. A position is therefore only meaningful for the array it was chosen for.
     */
    public static final int[] resourceIdsE = new int[]{2130903112, 2130903119, 2130903261, 2130903539, 2130904072, 2130904216};
    public static final int[] resourceIdsF = new int[]{2130903447, 2130903582};
    public static final int[] resourceIdsG = new int[]{16842994, 2130903175, 2130903178, 2130903710, 2130903711, 2130903857, 2130904011, 2130904017};
    /**
     * These six ids, in the same order, also make up resourceIds_L4. The two are still separate
     * array objects: comparing them with == gives false, while Arrays.equals gives true.
     */
    public static final int[] resourceIdsH = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] resourceIdsI = new int[]{16842960, 16843161};
    /**
     * 16843161 is at position 0 here, at position 1 in resourceIdsI and at position 0 in
     * resourceIds_M4. One id can sit at different positions in different arrays.
     */
    public static final int[] resourceIdsJ = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] resourceIdsK = new int[]{16842964, 16843919, 16844096, 2130903421, 2130903448, 2130903700, 2130903701, 2130904058};
    public static final int[] resourceIdsL = new int[]{2130904049, 2130904050, 2130904054, 2130904055};
    public static final int[] resourceIdsM = new int[]{2130903696, 2130903697, 2130903698};
    /**
     * This is a second empty array, distinct from resourceIdsD, so resourceIdsD == resourceIdsQ is
     * false even though both have length 0.
     */
    public static final int[] resourceIdsQ = new int[0];
    public static final int[] resourceIdsR = new int[]{16843033, 2130904039, 2130904200, 2130904201};
    public static final int[] resourceIdsS = new int[]{16843074, 2130904196, 2130904197, 2130904198};
    public static final int[] resourceIdsT = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 16842804 opens this array and also resourceIdsT, resourceIds_m0, resourceIds_Z6,
     * resourceIds_D3 and resourceIds_e7, so position 0 holds the same id in each of them.
     */
    public static final int[] resourceIdsU = new int[]{16842804, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110, 2130903402, 2130903403, 2130903404, 2130903405, 2130903407, 2130903408, 2130903409, 2130903410, 2130903425, 2130903481, 2130903517, 2130903526, 2130903624, 2130903703, 2130904115, 2130904170};
    /**
     * Two ids from the lower value band come first, then ids from the upper band in rising order.
     * The same layout, with lower values before higher ones, holds in other mixed arrays here such
     * as resourceIds_K3 and resourceIds_L5.
     */
    public static final int[] resourceIdsV = new int[]{16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903080, 2130903085, 2130903086, 2130903087, 2130903088, 2130903105, 2130903148, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903180, 2130903181, 2130903207, 2130903218, 2130903274, 2130903275, 2130903276, 2130903278, 2130903279, 2130903280, 2130903281, 2130903299, 2130903301, 2130903312, 2130903340, 2130903386, 2130903387, 2130903388, 2130903392, 2130903397, 2130903414, 2130903415, 2130903418, 2130903419, 2130903420, 2130903552, 2130903570, 2130903706, 2130903707, 2130903708, 2130903709, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903888, 2130903889, 2130903890, 2130903916, 2130903918, 2130903933, 2130903935, 2130903936, 2130903937, 2130903963, 2130903966, 2130903967, 2130903968, 2130904027, 2130904028, 2130904080, 2130904138, 2130904140, 2130904141, 2130904142, 2130904144, 2130904145, 2130904146, 2130904147, 2130904158, 2130904159, 2130904219, 2130904220, 2130904222, 2130904223, 2130904259, 2130904273, 2130904274, 2130904275, 2130904276, 2130904277, 2130904278, 2130904279, 2130904280, 2130904281, 2130904282};
    public static final int[] resourceIdsW = new int[]{2130903113, 2130903123, 2130903124, 2130903126, 2130903127, 2130903128, 2130903554, 2130903555, 2130903788, 2130903869, 2130904257, 2130904258};
    /**
     * Names with an Upper suffix mark separate arrays. resourceIdsJUpper shares none of its ids
     * with resourceIdsJ.
     */
    public static final int[] resourceIdsJUpper = new int[]{16843065, 2130903544, 2130903577, 2130903801, 2130904004, 2130904006, 2130904231, 2130904234, 2130904239};
    /**
     * 2130903121 is at position 0 here but at position 3 in resourceIdsMUpper, after that array's
     * three lower-band ids.
     */
    public static final int[] resourceIdsKUpper = new int[]{2130903121, 2130903421, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903547, 2130903796, 2130903861, 2130903881, 2130903883, 2130903884, 2130903947};
    public static final int[] resourceIdsLUpper = new int[]{16843072, 2130903592};
    /**
     * Positions 13 to 19 of this array hold the same seven ids, in the same order, as positions 0
     * to 6 of resourceIds_R1. The last two entries, 2130903972 and 2130903980, also close
     * resourceIds_y4.
     */
    public static final int[] resourceIdsMUpper = new int[]{16843039, 16843040, 16843840, 2130903121, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903141, 2130903142, 2130903143, 2130903532, 2130903740, 2130903741, 2130903742, 2130903881, 2130903883, 2130903884, 2130903887, 2130903972, 2130903980};
    public static final int[] resourceIds_i0 = new int[]{2130903089};
    public static final int[] resourceIds_j0 = new int[]{2130903932, 2130904003};
    public static final int[] resourceIds_k0 = new int[]{16843071, 16843072, 2130903184, 2130903185, 2130903186, 2130903188, 2130903189, 2130903190, 2130903331, 2130903332, 2130903334, 2130903335, 2130903337};
    public static final int[] resourceIds_l0 = new int[]{16843016, 2130903204, 2130903205, 2130903206};
    /**
     * Seven lower-band ids come before the upper-band ones, so the first upper-band id,
     * 2130903210, is at position 7.
     */
    public static final int[] resourceIds_m0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903210, 2130903211, 2130903215, 2130903216, 2130903219, 2130903220, 2130903221, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228, 2130903229, 2130903234, 2130903235, 2130903236, 2130903238, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903435, 2130903545, 2130903558, 2130903562, 2130903950, 2130903972, 2130903980, 2130904008, 2130904160, 2130904175};
    public static final int[] resourceIds_c1 = new int[]{2130903209, 2130903230, 2130903231, 2130903232, 2130903969, 2130904018, 2130904019};
    public static final int[] resourceIds_d1 = new int[]{2130903578, 2130903580, 2130903581};
    public static final int[] resourceIds_e1 = new int[]{2130903250, 2130903253};
    public static final int[] resourceIds_h1 = new int[]{2130903251, 2130903771, 2130903970};
    /**
     * 2130904202 appears here and also in resourceIdsA at position 27. Each array gives it its own
     * position.
     */
    public static final int[] resourceIds_l1 = new int[]{2130903265, 2130903266, 2130903267, 2130903338, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903464, 2130903528, 2130903791, 2130903958, 2130903960, 2130904059, 2130904202, 2130904204, 2130904205, 2130904212, 2130904215, 2130904218};
    public static final int[] resourceIds_m1 = new int[]{2130903634, 2130903635};
    public static final int[] resourceIds_n1 = new int[]{16843173, 16843551, 16844359, 2130903090, 2130903620};
    public static final int[] resourceIds_o1 = new int[]{16843015, 2130903172, 2130903182, 2130903183};
    /**
     * The first 27 entries are lower-band ids, so 2130903094 is at position 27. resourceIds_s1
     * holds two extra lower-band ids (16843189, 16843190), which moves the same id to position 29
     * there. An index laid out for one of these arrays reads a different entry in the other.
     */
    public static final int[] resourceIds_p1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903094, 2130903095, 2130903130, 2130903131, 2130903132, 2130903203, 2130903320, 2130903321, 2130903401, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903535, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903694, 2130903699, 2130903851, 2130903852, 2130903896, 2130903903, 2130903909, 2130903927, 2130903928, 2130903929, 2130904242, 2130904244, 2130904246, 2130904264};
    /**
     * This array overlaps heavily with resourceIds_p1 and resourceIds_s1 but adds and drops ids
     * near the front. Its positions line up with neither of them past the first few entries.
     */
    public static final int[] resourceIds_q1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903130, 2130903131, 2130903132, 2130903203, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903317, 2130903320, 2130903321, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903535, 2130903628, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903694, 2130903695, 2130903699};
    public static final int[] resourceIds_r1 = new int[]{2130903323, 2130903908};
    /**
     * 2130903654 and 2130903677 appear in resourceIds_p1 but not here. Every entry after each of
     * those gaps is one or two positions lower than the same id in resourceIds_p1, on top of the
     * shift of two from the extra lower-band ids.
     */
    public static final int[] resourceIds_s1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903094, 2130903095, 2130903130, 2130903131, 2130903132, 2130903203, 2130903316, 2130903320, 2130903321, 2130903384, 2130903401, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903535, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903678, 2130903679, 2130903680, 2130903681, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903694, 2130903699, 2130903851, 2130903852, 2130903896, 2130903903, 2130903909, 2130903929, 2130904244, 2130904246};
    public static final int[] resourceIds_t1 = new int[]{2130903619, 2130904057};
    public static final int[] resourceIds_u1 = new int[]{16842931, 2130903631, 2130903632, 2130903633, 2130903682, 2130903692, 2130903693};
    public static final int[] resourceIds_v1 = new int[]{2130903103, 2130903362, 2130903363, 2130903364, 2130903365, 2130903366, 2130903367, 2130903369, 2130903370, 2130903371, 2130903798};
    public static final int[] resourceIds_w1 = new int[]{2130903101, 2130903102, 2130903129, 2130903273, 2130903406, 2130903531, 2130904026, 2130904181};
    /**
     * The single id 2130903421 is also an entry in resourceIdsA, resourceIdsK, resourceIdsKUpper,
     * resourceIds_y1, resourceIds_C1, resourceIds_l2, resourceIds_T3, resourceIds_V3 and
     * resourceIds_y4. Here it can only be read at position 0.
     */
    public static final int[] resourceIds_x1 = new int[]{2130903421};
    public static final int[] resourceIds_y1 = new int[]{2130903264, 2130903421, 2130903458, 2130903545, 2130904008, 2130904012};
    public static final int[] resourceIds_z1 = new int[]{2130903133, 2130903134};
    public static final int[] resourceIds_C1 = new int[]{16842766, 2130903121, 2130903122, 2130903147, 2130903421, 2130903435, 2130903472, 2130903473, 2130903545, 2130903556, 2130903790, 2130903923, 2130903950, 2130903972, 2130903980, 2130904008, 2130904254};
    public static final int[] resourceIds_D1 = new int[]{2130903133};
    public static final int[] resourceIds_F1 = new int[]{2130903609, 2130903704};
    public static final int[] resourceIds_G1 = new int[]{2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524};
    public static final int[] resourceIds_H1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903516, 2130903525, 2130903526, 2130903527, 2130904251};
    public static final int[] resourceIds_I1 = new int[]{16843017, 16843264, 2130903529};
    /**
     * resourceIds_N1 is this array without 16842960. So 16842961 is at position 2 here and at
     * position 1 in resourceIds_N1.
     */
    public static final int[] resourceIds_M1 = new int[]{16842755, 16842960, 16842961};
    public static final int[] resourceIds_N1 = new int[]{16842755, 16842961};
    public static final int[] resourceIds_O1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] resourceIds_P1 = new int[]{16843173, 16844052};
    public static final int[] resourceIds_Q1 = new int[]{2130903092, 2130903144, 2130903166, 2130903339, 2130903359, 2130903571, 2130903572, 2130903573, 2130903574, 2130903879, 2130903952, 2130903953, 2130903955, 2130904266};
    /**
     * These seven ids match positions 13 to 19 of resourceIdsMUpper. For example, 2130903881 is at
     * position 3 here and at position 16 there.
     */
    public static final int[] resourceIds_R1 = new int[]{2130903740, 2130903741, 2130903742, 2130903881, 2130903883, 2130903884, 2130903887};
    public static final int[] resourceIds_S1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903361, 2130903530, 2130903851, 2130903853, 2130904242, 2130904244, 2130904246};
    /**
     * This array has 21 entries, the same count as resourceIds_V1, and the first 16 are identical.
     * The last five differ by one id: here they are 2130904268 to 2130904272, in resourceIds_V1
     * they are 2130904267 to 2130904271. So 2130904268 is at position 16 here and at position 17
     * there.
     */
    public static final int[] resourceIds_T1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903361, 2130903530, 2130903851, 2130903853, 2130904244, 2130904246, 2130904268, 2130904269, 2130904270, 2130904271, 2130904272};
    public static final int[] resourceIds_U1 = new int[]{2130903361, 2130903401, 2130903530, 2130903617, 2130903853, 2130903896, 2130903898, 2130903899, 2130903900, 2130903901, 2130904020, 2130904244};
    public static final int[] resourceIds_V1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903361, 2130903530, 2130903851, 2130903853, 2130904244, 2130904246, 2130904267, 2130904268, 2130904269, 2130904270, 2130904271};
    public static final int[] resourceIds_W1 = new int[]{2130903530, 2130903853, 2130903854, 2130903855, 2130903871, 2130903873, 2130903874, 2130904248, 2130904249, 2130904250, 2130904261, 2130904262, 2130904263};
    public static final int[] resourceIds_X1 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903130, 2130903131, 2130903132, 2130903203, 2130903320, 2130903321, 2130903535, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903694, 2130903699, 2130903789, 2130903793, 2130903800, 2130903804};
    public static final int[] resourceIds_Y1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903390, 2130903395, 2130903794, 2130904007};
    public static final int[] resourceIds_Z1 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] resourceIds_a2 = new int[]{2130903575, 2130903579};
    public static final int[] resourceIds_b2 = new int[]{16843436, 16843437};
    public static final int[] resourceIds_c2 = new int[]{2130903114, 2130903115, 2130903116, 2130903117};
    public static final int[] resourceIds_d2 = new int[]{2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748};
    public static final int[] resourceIds_e2 = new int[]{16843296, 16843916, 2130904013, 2130904014, 2130904015, 2130904016};
    public static final int[] resourceIds_l2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903121, 2130903122, 2130903347, 2130903421, 2130903557, 2130903559, 2130903560, 2130903561, 2130903563, 2130903564, 2130903950, 2130903972, 2130903980, 2130904060, 2130904061, 2130904217};
    public static final int[] resourceIds_G2 = new int[]{2130903208, 2130903969, 2130904019};
    /**
     * Its last entry, 2130904285, still sits 16579362 below Integer.MAX_VALUE (2147483647), so the
     * values fit in int without wrapping.
     */
    public static final int[] resourceIds_K2 = new int[]{16843277, 2130903374, 2130903375, 2130903376, 2130903377, 2130903867, 2130903934, 2130904283, 2130904284, 2130904285};
    public static final int[] resourceIds_T2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903590, 2130903602, 2130903603, 2130903610, 2130903611, 2130903615};
    public static final int[] resourceIds_e3 = new int[]{16843237, 2130903187, 2130903210, 2130903212, 2130903213, 2130903214, 2130903215, 2130903950, 2130903972, 2130903980, 2130904051, 2130904060, 2130904061};
    public static final int[] resourceIds_f3 = new int[]{16843015, 2130903172, 2130903174, 2130903176, 2130903177, 2130903182, 2130903202, 2130903217, 2130903437, 2130903443, 2130904255};
    public static final int[] resourceIds_q3 = new int[]{2130904052, 2130904053};
    public static final int[] resourceIds_r3 = new int[]{2130903391, 2130903393, 2130903394, 2130903396, 2130903625};
    /**
     * resourceIds_P4 holds only the second of these two ids. So 2130904255 is at position 1 here
     * and at position 0 there.
     */
    public static final int[] resourceIds_s3 = new int[]{2130903182, 2130904255};
    /**
     * This pair appears as consecutive entries in many larger arrays, for example at the end of
     * resourceIdsMUpper and resourceIds_y4.
     */
    public static final int[] resourceIds_v3 = new int[]{2130903972, 2130903980};
    public static final int[] resourceIds_y3 = new int[]{2130904184, 2130904185, 2130904186, 2130904235, 2130904236, 2130904237};
    /**
     * This array and resourceIds_D3 differ only in their first entry. Positions 1 and 2 hold the
     * same ids in both.
     */
    public static final int[] resourceIds_z3 = new int[]{16843958, 16844159, 2130903703};
    public static final int[] resourceIds_D3 = new int[]{16842804, 16844159, 2130903703};
    public static final int[] resourceIds_H3 = new int[]{2130903252, 2130903618};
    public static final int[] resourceIds_I3 = new int[]{2130903722, 2130903724, 2130903861, 2130904069, 2130904203};
    public static final int[] resourceIds_J3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] resourceIds_K3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903091, 2130903324, 2130903563, 2130903564, 2130903870, 2130904005, 2130904225};
    public static final int[] resourceIds_L3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903922, 2130904062};
    public static final int[] resourceIds_M3 = new int[]{2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810};
    public static final int[] resourceIds_N3 = new int[]{2130903094, 2130903095, 2130903401, 2130903850, 2130903852, 2130903896, 2130903927, 2130903928, 2130903929, 2130904244};
    public static final int[] resourceIds_O3 = new int[]{2130903872, 2130903875};
    public static final int[] resourceIds_P3 = new int[]{2130903098, 2130903360, 2130903628, 2130903811, 2130903851, 2130904009};
    public static final int[] resourceIds_Q3 = new int[]{2130903378, 2130903629};
    public static final int[] resourceIds_R3 = new int[]{2130904112, 2130904113, 2130904114};
    public static final int[] resourceIds_S3 = new int[]{16843093, 16843097, 16843173, 2130903739, 2130903972};
    public static final int[] resourceIds_T3 = new int[]{2130903121, 2130903421, 2130903588, 2130903589, 2130903594, 2130903595, 2130903599, 2130903600, 2130903601, 2130903613, 2130903614, 2130903615, 2130903623, 2130903795};
    public static final int[] resourceIds_U3 = new int[]{2130903538, 2130903597, 2130903797, 2130903881, 2130903887};
    public static final int[] resourceIds_V3 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903150, 2130903393, 2130903394, 2130903412, 2130903421, 2130903538, 2130903589, 2130903591, 2130903593, 2130903594, 2130903595, 2130903596, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903612, 2130903615, 2130903616, 2130903795, 2130903972, 2130903980, 2130904063, 2130904064, 2130904065, 2130904066, 2130904226};
    public static final int[] resourceIds_W3 = new int[]{2130903249, 2130904110};
    public static final int[] resourceIds_X3 = new int[]{2130903104, 2130903398, 2130903399, 2130903400, 2130903702, 2130903785, 2130903792, 2130903856, 2130903865, 2130903877, 2130903951, 2130904034, 2130904035, 2130904036, 2130904037, 2130904038, 2130904227, 2130904228, 2130904229};
    public static final int[] resourceIds_Y3 = new int[]{16843126, 16843465, 2130903878};
    public static final int[] resourceIds_Z3 = new int[]{2130904048};
    public static final int[] resourceIds_a4 = new int[]{16842972, 16843551, 2130903670, 2130903851, 2130904264};
    public static final int[] resourceIds_b4 = new int[]{2130903771};
    public static final int[] resourceIds_d4 = new int[]{2130903802, 2130904256};
    public static final int[] resourceIds_e4 = new int[]{2130903880, 2130903886};
    public static final int[] resourceIds_f4 = new int[]{16842948, 16842987, 16842993, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903630, 2130903949, 2130904025, 2130904040};
    public static final int[] resourceIds_g4 = new int[]{2130903583};
    public static final int[] resourceIds_h4 = new int[]{2130903140};
    public static final int[] resourceIds_j4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903254, 2130903315, 2130903380, 2130903533, 2130903565, 2130903627, 2130903930, 2130903931, 2130903961, 2130903962, 2130904067, 2130904076, 2130904265};
    public static final int[] resourceIds_k4 = new int[]{2130903342, 2130903343, 2130903344, 2130903345, 2130903346, 2130903348, 2130903349, 2130903350, 2130903351, 2130903352};
    public static final int[] resourceIds_v4 = new int[]{2130903331, 2130903332, 2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903972, 2130903980, 2130904060, 2130904061};
    public static final int[] resourceIds_w4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903536, 2130903537, 2130903621, 2130903622, 2130904182, 2130904183, 2130904187, 2130904188, 2130904189, 2130904193, 2130904194, 2130904195, 2130904199, 2130904231, 2130904232, 2130904233, 2130904238};
    public static final int[] resourceIds_x4 = new int[]{2130904022, 2130904023, 2130904024};
    public static final int[] resourceIds_y4 = new int[]{16843039, 2130903077, 2130903096, 2130903118, 2130903121, 2130903122, 2130903421, 2130903786, 2130903972, 2130903980};
    public static final int[] resourceIds_J4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903917};
    /**
     * 16842960 is at position 0 here and in resourceIds_g7 and resourceIds_l7, but at position 1
     * in resourceIds_M1.
     */
    public static final int[] resourceIds_K4 = new int[]{16842960, 2130903322};
    public static final int[] resourceIds_L4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] resourceIds_M4 = new int[]{16843161};
    public static final int[] resourceIds_N4 = new int[]{2130903381};
    public static final int[] resourceIds_O4 = new int[]{16843044, 16843045, 16843074, 2130904010, 2130904033, 2130904078, 2130904079, 2130904081, 2130904190, 2130904191, 2130904192, 2130904230, 2130904240, 2130904241};
    public static final int[] resourceIds_P4 = new int[]{2130904255};
    public static final int[] resourceIds_Q4 = new int[]{16842754, 16842994, 16843087};
    /**
     * The ids rise by one from 2130904082 to 2130904103, then continue with 2130904105,
     * 2130904107, 2130904108 and 2130904109. That gives 26 entries, so valid positions are 0 to
     * 25.
     */
    public static final int[] resourceIds_U4 = new int[]{2130904082, 2130904083, 2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089, 2130904090, 2130904091, 2130904092, 2130904093, 2130904094, 2130904095, 2130904096, 2130904097, 2130904098, 2130904099, 2130904100, 2130904101, 2130904102, 2130904103, 2130904105, 2130904107, 2130904108, 2130904109};
    public static final int[] resourceIds_v5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903517, 2130903526, 2130904115, 2130904170};
    public static final int[] resourceIds_J5 = new int[]{2130904165};
    /**
     * Seven lower-band ids come first, so the first upper-band id, 2130903155, is at position 7.
     * Any index past 6 reads an upper-band id.
     */
    public static final int[] resourceIds_L5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903353, 2130903354, 2130903355, 2130903356, 2130903357, 2130903358, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903444, 2130903445, 2130903449, 2130903540, 2130903541, 2130903542, 2130903543, 2130903548, 2130903549, 2130903550, 2130903551, 2130903891, 2130903892, 2130903893, 2130903894, 2130903895, 2130903905, 2130903906, 2130903907, 2130903919, 2130903920, 2130903921, 2130903972, 2130903980, 2130904043, 2130904044, 2130904045, 2130904046, 2130904047, 2130904073, 2130904074, 2130904075};
    public static final int[] resourceIds_Z6 = new int[]{16842804, 2130903433, 2130903434};
    public static final int[] resourceIds_d7 = new int[]{16842927, 16843072, 2130903173, 2130903262, 2130903263, 2130903325, 2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903721, 2130903723, 2130903787, 2130903795, 2130903859, 2130903860, 2130903917, 2130904068, 2130904070, 2130904071, 2130904202, 2130904206, 2130904207, 2130904208, 2130904209, 2130904210, 2130904211, 2130904213, 2130904214};
    /**
     * Eight entries, with one upper-band id at the end, 2130903121 at position 7. Positions 0 to 6
     * hold lower-band ids.
     */
    public static final int[] resourceIds_e7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903121};
    public static final int[] resourceIds_f7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904242};
    public static final int[] resourceIds_g7 = new int[]{16842960, 2130903111, 2130903318, 2130903319, 2130903416, 2130903629, 2130903848, 2130903896, 2130904041, 2130904243, 2130904245};
    public static final int[] resourceIds_h7 = new int[]{2130903322, 2130903943, 2130903944, 2130903945, 2130903946};
    public static final int[] resourceIds_i7 = new int[]{16842752, 16842970, 2130903882, 2130903885, 2130904180};
    public static final int[] resourceIds_j7 = new int[]{16842964, 2130903121, 2130903122};
    public static final int[] resourceIds_k7 = new int[]{16842948};
    /**
     * Three lower-band ids. 16842960 is at position 0 here, as it is in resourceIds_K4 and
     * resourceIds_g7.
     */
    public static final int[] resourceIds_l7 = new int[]{16842960, 16842994, 16842995};

}
