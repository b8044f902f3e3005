/*
 * Catalogues the app's calculators as enum constants. Each constant bundles Android resource ids
 * for its title, description, sketch, input-count hint and formula text, an Entry array describing
 * its input fields, and a Vypocet solver. The solver works in place on a double array whose
 * positions follow the Entry array, with Double.NaN marking an unknown value. It tests fixed
 * combinations of known positions in a set order, fills in the missing values from the first
 * complete combination and returns true, or returns false when none is complete. Entry labels are
 * resolved through Utily.context.getString while the enum class initializes, so that context must
 * be usable before any constant is first referenced.
 */
package com.meldazo.mfvypocty;

/**
 * Enum s definicemnh
 *
 */
public enum Def {

    /**
     * Popis parametru[1]:
     * - nazev
     * - nazev Dialpopisku
     * - obrazek
     * - pocet udaju
     * - vzorec
     * - {Entry[]}
     * Parametry parametru [2]{Entry}:
     * - prvni promena
     * - nazev promene (Text pred promenou)
     * - nazev promene (popisek)
     * - kateogrie promene (cislo podle doplnujici katogerie)
     */
    CTVEREC(
            R.string.Ctverec,
            R.string.Ctverec_popis,
            R.drawable.ctverec_nacrtek,
            R.string.PocetUdju1,
            R.string.VzorecCtverec,
            new Entry[]{
                    new Entry("a",Utily.context.getString(R.string.strana_a_znacka), R.string.Strana_a, 0),
                    new Entry("o",Utily.context.getString(R.string.obvod_znacka), R.string.Obvod, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Obsah, 1),
                    new Entry("u",Utily.context.getString(R.string.uhlopricka_znacka), R.string.Uhlopricka, 0),
            },
            new Vypocet() {
                // Square with a, o, S and u in vals[0..3]. One known value is enough. The branches
                // test a, then o, then S, then u, so when several are filled in, the earliest one
                // wins and the others are overwritten with values recomputed from it. Example: a =
                // 2 gives o = 8, S = 4 and u = 2·√2 ≈ 2.828.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0])) {
                        vals[1] = vals[0] * 4;
                        vals[2] = vals[0] * vals[0];
                        vals[3] = vals[0] * Math.sqrt(2);
                    } else if (!Double.isNaN(vals[1])) {
                        vals[0] = vals[1] / 4;
                        vals[2] = vals[0] * vals[0];
                        vals[3] = vals[0] * Math.sqrt(2);
                    } else if (!Double.isNaN(vals[2])) {
                        vals[0] = Math.sqrt(vals[2]);
                        vals[1] = vals[0] * 4;
                        // The diagonal is taken as √(2S) instead of a·√2. Both are equal because
                        // a² = S. For S = 9 this gives a = 3 and u = √18 ≈ 4.243.
                        vals[3] = Math.sqrt(vals[2] * 2);
                    } else if (!Double.isNaN(vals[3])) {
                        vals[0] = vals[3] / Math.sqrt(2);
                        vals[1] = vals[0] * 4;
                        // Since u = a√2, a² = u²/2, which is what S receives. For u = 4: a ≈
                        // 2.828, o ≈ 11.31 and S = 8.
                        vals[2] = vals[3] * vals[3] / 2;
                    } else {
                        // Reached only when all four slots are NaN. The array is left untouched
                        // and the caller gets false, the same contract every solver in this enum
                        // follows.
                        return false;
                    }
                    return true;
                }
            }
    ),
    /**
     * The order of the Entry array fixes the solver's slots: r is vals[0], d vals[1], S vals[2]
     * and o vals[3].
     */
    KRUH(
            R.string.Kruh,
            R.string.Kruh_popis,
            R.drawable.kruh_nacrtek,
            R.string.PocetUdju1,
            R.string.VzorecKruh,
            new Entry[]{
                    new Entry("r",Utily.context.getString(R.string.polomer_znacka), R.string.Polomer, 0),
                    new Entry("d",Utily.context.getString(R.string.prumer_znacka), R.string.Prumer, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Obsah, 1),
                    new Entry("o",Utily.context.getString(R.string.obvod_znacka), R.string.Obvod, 0),
            },
            new Vypocet() {
                // Circle with the priority r, d, S, o. Each branch first establishes r and then
                // derives the rest from it. Example: o = 10 gives r = 10/(2π) ≈ 1.592, d ≈ 3.183
                // and S ≈ 7.958.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0])) {
                        vals[1] = vals[0] * 2;
                        vals[2] = vals[0] * vals[0] * Math.PI;
                        vals[3] = vals[0] * 2 * Math.PI;
                    } else if (!Double.isNaN(vals[1])) {
                        vals[0] = vals[1] / 2;
                        vals[2] = vals[0] * vals[0] * Math.PI;
                        vals[3] = vals[0] * 2 * Math.PI;
                    } else if (!Double.isNaN(vals[2])) {
                        // Inverts S = πr². A negative S makes Math.sqrt return NaN, which then
                        // spreads into d and o while the method still returns true.
                        vals[0] = Math.sqrt(vals[2] / Math.PI);
                        vals[1] = vals[0] * 2;
                        vals[3] = vals[0] * 2 * Math.PI;
                    } else if (!Double.isNaN(vals[3])) {
                        vals[0] = vals[3] / 2 / Math.PI;
                        vals[1] = vals[0] * 2;
                        vals[2] = vals[0] * vals[0] * Math.PI;
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),

    /**
     * The Entry order gives the rectangle solver its slots: a = 0, b = 1, S = 2, o = 3 and u = 4.
     */
    OBDELNIK(
            R.string.Obdelnik,
            R.string.Obdelnik_popis,
            R.drawable.obdelnik_nacrtek,
            R.string.PocetUdju2,
            R.string.VzorecObdelnik,
            new Entry[]{
                    new Entry("a",Utily.context.getString(R.string.strana_a_znacka), R.string.Strana_a, 0),
                    new Entry("b",Utily.context.getString(R.string.strana_b_znacka), R.string.Strana_b, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Obsah, 1),
                    new Entry("o",Utily.context.getString(R.string.obvod_znacka), R.string.Obvod, 0),
                    new Entry("u",Utily.context.getString(R.string.uhlopricka_znacka), R.string.Uhlopricka, 0),

            },
            new Vypocet() {
                // Rectangle needing two values. Only pairs that contain a side are handled: both
                // sides, or one side with S, o or u. Pairs built only from S, o and u, such as S
                // with o, fall through to false. The known side is kept, the other side is solved
                // first, and the remaining values are computed from both sides.
                @Override
                public boolean spocitat(double[] vals) {
                    // Example: a = 3 and b = 4 give S = 12, o = 14 and u = 5.
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = vals[0] * vals[1];
                        vals[3] = (vals[0] + vals[1]) * 2;
                        vals[4] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1]);
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        // From S = a·b it follows that b = S/a. With a = 0 the division gives
                        // Infinity or NaN rather than false.
                        vals[1] = vals[2] / vals[0];
                        vals[3] = (vals[0] + vals[1]) * 2;
                        vals[4] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1]);
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        vals[0] = vals[2] / vals[1];
                        vals[3] = (vals[0] + vals[1]) * 2;
                        vals[4] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1]);
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        // From o = 2(a + b) it follows that b = o/2 − a, so a = 3 with o = 14
                        // gives b = 4. If o/2 is smaller than a, b comes out negative and is
                        // stored as it is; only NaN is tested.
                        vals[1] = (vals[3] / 2 - vals[0]);
                        vals[2] = vals[0] * vals[1];
                        vals[4] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1]);
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[0] = (vals[3] / 2 - vals[1]);
                        vals[2] = vals[0] * vals[1];
                        vals[4] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1]);
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[4])) {
                        // Pythagoras on the diagonal: b = √(u² − a²), so a = 3 with u = 5 gives b
                        // = 4. A diagonal shorter than a yields NaN for b, S and o, yet true is
                        // returned.
                        vals[1] = Math.sqrt(vals[4] * vals[4] - vals[0] * vals[0]);
                        vals[2] = vals[0] * vals[1];
                        vals[3] = (vals[0] + vals[1]) * 2;
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[4])) {
                        vals[0] = Math.sqrt(vals[4] * vals[4] - vals[1] * vals[1]);
                        vals[2] = vals[0] * vals[1];
                        vals[3] = (vals[0] + vals[1]) * 2;

                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    /**
     * Sector slots: r = 0, θ = 1, L = 2 and S = 3. The L entry uses the literal text "L =" in
     * place of a resource string.
     */
    VYSEC(
            R.string.Vysec,
            R.string.Vysec_popis,
            R.drawable.vysec_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecVysec,
            new Entry[]{
                    new Entry("r",Utily.context.getString(R.string.polomer_znacka), R.string.Polomer, 0),
                    new Entry("theta",Utily.context.getString(R.string.uhel_theta_znacka), R.string.Uhel_theta, 5),
                    new Entry("L","L =", R.string.delka, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Obsah, 1),
            },
            new Vypocet() {
                // Circular sector. θ is used directly in L = θ·r and S = r²θ/2, so it is in
                // radians: r = 2 with θ = π/2 gives L = π ≈ 3.142 and S = π. The pair of L with S
                // is not handled and returns false.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = vals[1] * vals[0];
                        vals[3] = vals[0] * vals[0] * vals[1] / 2;
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[2] / vals[0];
                        vals[3] = vals[0] * vals[0] * vals[1] / 2;
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        vals[0] = vals[2] / vals[1];
                        vals[3] = vals[0] * vals[0] * vals[1] / 2;
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        // θ = 2S/r² inverts S = r²θ/2. With r = 0 the result is Infinity or NaN.
                        vals[1] = vals[3] * 2 / (vals[0] * vals[0]);
                        vals[2] = vals[1] * vals[0];
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        // r = √(2S/θ) inverts the same relation. For example, S = π with θ = π/2
                        // gives r = 2.
                        vals[0] = Math.sqrt(vals[3] * 2 / vals[1]);
                        vals[2] = vals[1] * vals[0];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),

    ELIPSA(
            R.string.Elipsa,
            R.string.Elipsa_popis,
            R.drawable.elipsa_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecElipsa,
            new Entry[]{
                    new Entry("a",Utily.context.getString(R.string.strana_a_znacka), R.string.strana_a_znacka, 0),
                    new Entry("b",Utily.context.getString(R.string.strana_b_znacka), R.string.strana_b_znacka, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Obsah, 1),
                    new Entry("o",Utily.context.getString(R.string.obvod_znacka), R.string.Obvod, 0),
            }
            ,
            new Vypocet() {
                // Ellipse with semi-axes a and b, area S = πab and circumference o. The
                // circumference uses 2π·√((a² + b²)/2), a circle whose radius is the root mean
                // square of a and b, and the inverse branches solve that same expression. For a =
                // b it reduces to 2πa.
                @Override
                public boolean spocitat(double[] vals ) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        // Example: a = 3 and b = 1 give S = 3π ≈ 9.425 and o = 2π·√5 ≈ 14.05.
                        vals[2] = vals[1] * vals[0] * Math.PI;
                        vals[3] = 2 * Math.PI * Math.sqrt((vals[0] * vals[0] + vals[1] * vals[1]) / 2);

                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        // Dividing S by a and then by π gives b. With S = 3π and a = 3 this
                        // returns b = 1.
                        vals[1] = vals[2] / vals[0] / Math.PI;
                        vals[3] = 2 * Math.PI * Math.sqrt((vals[0] * vals[0] + vals[1] * vals[1]) / 2);

                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                            vals[0] = vals[2] / vals[1] / Math.PI;
                            vals[3] = 2 * Math.PI * Math.sqrt((vals[0] * vals[0] + vals[1] * vals[1]) / 2);
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        // Squaring the circumference formula gives a² + b² = o²/(2π²), so b =
                        // √(o²/(2π²) − a²). When o is too small for the given a, the square root
                        // gets a negative argument, and b and S become NaN.
                        vals[1] = Math.sqrt(Math.pow(vals[3], 2) / (2 * Math.pow(Math.PI, 2))
                                - Math.pow(vals[0], 2));
                        vals[2] = vals[1] * vals[0] * Math.PI;
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[0] = Math.sqrt(Math.pow(vals[3], 2) / (2 * Math.pow(Math.PI, 2))
                                - Math.pow(vals[1], 2));
                        vals[2] = vals[1] * vals[0] * Math.PI;
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ) ,
    /**
     * Annulus slots: inner radius r = 0, outer radius r2 = 1, L = 2 and S = 3.
     */
    MEZIKRUZI(
            R.string.Mezikruzi,
            R.string.Mezikruzi_popis,
            R.drawable.mezikruzi_nacrtek,
            R.string.PocetUdaju2f,
            R.string.VzorecMezikruzi,
            new Entry[]{
                    new Entry("r",Utily.context.getString(R.string.polomer_znacka), R.string.Polomer, 0),
                    new Entry("r2",Utily.context.getString(R.string.polomer2_znacka), R.string.Polomer2, 0),
                    new Entry("L", "L =", R.string.delka, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Obsah, 1),
            }
            ,
            new Vypocet() {
                // Annulus where L is the sum of both circumferences, 2π(r2 + r), and S = π(r2² −
                // r²). The first branch applies only when r2 > r; otherwise it is skipped rather
                // than rejected, and evaluation moves on to the next pair. The later branches
                // return false once the solved outer radius is smaller than the inner one.
                @Override
                public boolean spocitat(double[] vals) {
                            // Example: r = 1 and r2 = 2 give L = 6π ≈ 18.85 and S = 3π ≈ 9.425.
                            if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && vals[1] > vals[0]) {
                                vals[2] = 2 * Math.PI * (vals[1] + vals[0]);
                                vals[3] = Math.PI * ((Math.pow(vals[1], 2)) - (Math.pow(vals[0], 2)));
                            } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                                // r2 = L/(2π) − r, from L = 2π(r2 + r). The value is already in
                                // vals[1] when the next check returns false, so a rejected input
                                // leaves it in the array.
                                vals[1] = vals[2] / (2 * Math.PI) - vals[0];
                                if (vals[1] < vals[0]) return false;
                                vals[3] = Math.PI * ((Math.pow(vals[1], 2)) - (Math.pow(vals[0], 2)));
                            } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                                // The same relation solved for r: r = L/(2π) − r2. With r2 = 2 and
                                // L = 6π this gives r = 1, which passes the check.
                                vals[0] = vals[2] / (2 * Math.PI) - vals[1];
                                if (vals[1] < vals[0]) return false;
                                vals[3] = Math.PI * ((Math.pow(vals[1], 2)) - (Math.pow(vals[0], 2)));
                            } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                                // r2 = √(S/π + r²), from S = π(r2² − r²). For S ≥ 0 the result is
                                // at least r, so the check that follows passes.
                                vals[1] = Math.sqrt(vals[3] / Math.PI + vals[0] * vals[0]);
                                if (vals[1] < vals[0]) return false;
                                vals[2] = 2 * Math.PI * (vals[1] + vals[0]);
                            } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                                // Multiplying by −1 turns S/π − r2² into r2² − S/π, so r = √(r2² −
                                // S/π). For example, r2 = 2 with S = 3π gives r = 1.
                                vals[0] = Math.sqrt((vals[3] / Math.PI - vals[1] * vals[1])*-1);
                                if (vals[1] < vals[0]) return false;
                                vals[2] = 2 * Math.PI * (vals[1] + vals[0]);
                            } else {
                                return false;
                            }
                    return true;
                        }
                    }
    ),
    /**
     * Segment slots: r = 0, θ = 1, chord L = 2, o = 3 and S = 4.
     */
    USEC(
            R.string.Usec,
            R.string.Usec_popis,
            R.drawable.usec_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecUsec,
            new Entry[]{
                    new Entry("r",Utily.context.getString(R.string.polomer_znacka), R.string.Polomer, 0),
                    new Entry("theta",Utily.context.getString(R.string.uhel_theta_znacka), R.string.Uhel_theta, 5),
                    new Entry("L","L =", R.string.delka, 0),
                    new Entry("o",Utily.context.getString(R.string.obvod_znacka), R.string.Obvod, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Obsah, 1),
            }
            ,
            new Vypocet() {
                // Circular segment with θ in radians, chord L = 2r·sin(θ/2), perimeter o = rθ + L
                // (arc plus chord) and area S = r²/2·(θ − sin θ). Five pairs are solved: r with θ,
                // r with L, θ with L, θ with S and θ with o. Every other pair returns false.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        // Example: r = 1 and θ = π give L = 2, o = π + 2 ≈ 5.142 and S = π/2 ≈
                        // 1.571, which is a half disc.
                        vals[2] = vals[0] * 2 * Math.sin(vals[1] / 2);
                        vals[3] = vals[0] * vals[1] + vals[2];
                        vals[4] = Math.pow(vals[0], 2) / 2 * (vals[1] - Math.sin(vals[1]));
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        // Math.asin returns at most π/2, so θ computed here is at most π. An L
                        // greater than 2r gives NaN for θ, o and S.
                        vals[1] = Math.asin(vals[2] / (vals[0] * 2)) * 2;
                        vals[3] = vals[0] * vals[1] + vals[2];
                        vals[4] = Math.pow(vals[0], 2) / 2 * (vals[1] - Math.sin(vals[1]));
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        // r = L/(2·sin(θ/2)). θ = 0 makes the divisor zero, and the result is
                        // Infinity or NaN.
                        vals[0] = vals[2] / (Math.sin(vals[1] / 2) * 2);
                        vals[3] = vals[0] * vals[1] + vals[2];
                        vals[4] = Math.pow(vals[0], 2) / 2 * (vals[1] - Math.sin(vals[1]));
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[4])) {
                        // r = √(2S/(θ − sin θ)) inverts the area formula. θ = 0 makes the
                        // denominator zero.
                        vals[0] = Math.sqrt((2 * vals[4]) / (vals[1] - Math.sin(vals[1])));
                        vals[2] = vals[0] * 2 * Math.sin(vals[1] / 2);
                        vals[3] = vals[0] * vals[1] + vals[2];
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        // o = rθ + 2r·sin(θ/2) is linear in r, hence r = o/(θ + 2·sin(θ/2)). With
                        // θ = π and o = π + 2 this returns r = 1.
                        vals[0] = vals[3] / (Math.sin(vals[1] / 2) * 2 + vals[1]);
                        vals[2] = vals[0] * 2 * Math.sin(vals[1] / 2);
                        vals[4] = Math.pow(vals[0], 2) / 2 * (vals[1] - Math.sin(vals[1]));

                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
////////////STREREOMETRIE///////////////////////////////////////////////////////

    KRYCHLE(
            R.string.Krychle,
            R.string.Krychle_popis,
            R.drawable.krychle_nacrt,
            R.string.PocetUdju1,
            R.string.VzorecKrychle,
            new Entry[]{
                    new Entry("a",Utily.context.getString(R.string.strana_a_znacka), R.string.Strana_a, 0),
                    new Entry("V",Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Povrch, 1),
                    new Entry("u",Utily.context.getString(R.string.uhlopricka_znacka), R.string.Uhlopricka, 0),
            },
            new Vypocet() {
                // Cube with edge a, volume V, surface S = 6a² and space diagonal u = a√3, in
                // vals[0..3]. One value is enough, and the priority is a, V, S, u. Example: a = 2
                // gives V = 8, S = 24 and u ≈ 3.464.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0])) {
                        vals[1] = vals[0] * vals[0] * vals[0];
                        vals[2] = vals[0] * vals[0] * 6;
                        vals[3] = vals[0] * Math.sqrt(3);
                    } else if (!Double.isNaN(vals[1])) {
                        // The cube root is taken as Math.pow(V, 1/3). For negative V this returns
                        // NaN, not a negative root.
                        vals[0] = Math.pow(vals[1], 1.0 / 3.0);
                        vals[2] = vals[0] * vals[0] * 6;
                        vals[3] = vals[0] * Math.sqrt(3);
                    } else if (!Double.isNaN(vals[2])) {
                        // a = √(S/6); S = 24 gives a = 2.
                        vals[0] = Math.sqrt(vals[2]/6);
                        vals[1] = vals[0] * vals[0] * vals[0];
                        vals[3] = vals[0] * Math.sqrt(3);
                    } else if (!Double.isNaN(vals[3])) {
                        vals[0] = vals[3] / Math.sqrt(3);
                        vals[1] = vals[0] * vals[0] * vals[0];
                        vals[2] = vals[0] * vals[0] * 6;
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    KOULE(
            R.string.Koule,
            R.string.Koule_popis,
            R.drawable.koule_nacrtek,
            R.string.PocetUdju1,
            R.string.VzorecKoule,
            new Entry[]{
                    new Entry("r",Utily.context.getString(R.string.polomer_znacka), R.string.Polomer, 0),
                    new Entry("d",Utily.context.getString(R.string.prumer_znacka), R.string.Prumer, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Povrch, 1),
                    new Entry("V",Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
            },
            new Vypocet() {
                // Sphere with r, d, surface S = 4πr² and volume V = 4/3·πr³. Example: r = 3 gives
                // d = 6, S = 36π ≈ 113.1 and V = 36π ≈ 113.1.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0])) {
                        vals[1] = vals[0] * 2;
                        vals[2] = vals[0] * vals[0] * Math.PI * 4;
                        vals[3] = vals[0] * vals[0] * vals[0] * Math.PI * 4 / 3;
                    } else if (!Double.isNaN(vals[1])) {
                        vals[0] = vals[1] / 2;
                        vals[2] = vals[0] * vals[0] * Math.PI * 4;
                        vals[3] = vals[0] * vals[0] * vals[0] * Math.PI * 4 / 3;
                    } else if (!Double.isNaN(vals[2])) {
                        // r = √(S/(4π)); S = 36π gives r = 3.
                        vals[0] = Math.sqrt(vals[2] / (4 * Math.PI));
                        vals[1] = vals[0] * 2;
                        vals[3] = vals[0] * vals[0] * vals[0] * Math.PI * 4 / 3;
                    } else if (!Double.isNaN(vals[3])) {
                        // r = ∛(3V/(4π)), so V = 36π gives r = 3 up to rounding. A negative V
                        // gives NaN from Math.pow.
                        vals[0] = Math.pow((vals[3] * 3.0 / 4) / (Math.PI), 1.0 / 3.0);
                        vals[1] = vals[0] * 2;
                        vals[2] = vals[0] * vals[0] * Math.PI * 4;
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    /**
     * Cuboid slots: a = 0, b = 1, c = 2, S = 3, V = 4 and u = 5.
     */
    KVADR(
            R.string.Kvadr,
            R.string.Popis_kvadr,
            R.drawable.kvadr_nacrtek,
            R.string.PocetUdaju_3k,
            R.string.VzorecKvadr,
            new Entry[]{
                    new Entry("a",Utily.context.getString(R.string.strana_a_znacka), R.string.Strana_a, 0),
                    new Entry("b",Utily.context.getString(R.string.strana_b_znacka), R.string.Strana_b, 0),
                    new Entry("c",Utily.context.getString(R.string.strana_c_znacka), R.string.Strana_c, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Povrch, 1),
                    new Entry("V",Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
                    new Entry("u",Utily.context.getString(R.string.uhlopricka_znacka), R.string.Uhlopricka, 0)
            },
            new Vypocet() {
                // Cuboid needing three values. Every handled combination contains at least two
                // edges: all three edges, or two edges with S, V or u. Combinations with only one
                // edge, or none, return false.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        // Example: a = 1, b = 2 and c = 3 give S = 2(2 + 6 + 3) = 22, V = 6 and u
                        // = √14 ≈ 3.742.
                        vals[3] = 2 * vals[0] * vals[1] + 2 * vals[1] * vals[2] + 2 * vals[0] * vals[2];
                        vals[4] = vals[0] * vals[1] * vals[2];
                        vals[5] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1] + vals[2] * vals[2]);
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        // S/2 = ab + c(a + b), so c = (S/2 − ab)/(a + b). With a = 1, b = 2 and S
                        // = 22 this is (11 − 2)/3 = 3. A surface too small for a and b makes c
                        // negative.
                        vals[2] = (vals[3] / 2 - (vals[0] * vals[1])) / (vals[0] + vals[1]);
                        vals[4] = vals[0] * vals[1] * vals[2];
                        vals[5] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1] + vals[2] * vals[2]);
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[0] = (vals[3] / 2 - (vals[2] * vals[1])) / (vals[2] + vals[1]);
                        vals[4] = vals[0] * vals[1] * vals[2];
                        vals[5] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1] + vals[2] * vals[2]);
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        vals[1] = (vals[3] / 2 - (vals[2] * vals[0])) / (vals[2] + vals[0]);
                        vals[4] = vals[0] * vals[1] * vals[2];
                        vals[5] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1] + vals[2] * vals[2]);
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[4])) {
                        // c = V/(a·b); with V = 6, a = 1 and b = 2 this gives 3.
                        vals[2] = vals[4] / vals[0] / vals[1];
                        vals[3] = 2 * vals[0] * vals[1] + 2 * vals[1] * vals[2] + 2 * vals[0] * vals[2];
                        vals[5] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1] + vals[2] * vals[2]);
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[4])) {
                        vals[0] = vals[4] / vals[2] / vals[1];
                        vals[3] = 2 * vals[0] * vals[1] + 2 * vals[1] * vals[2] + 2 * vals[0] * vals[2];
                        vals[5] = Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1] + vals[2] * vals[2]);
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[5])) {
                        // c = √(u² − a² − b²); with a = 1, b = 2 and u = √14 it returns 3, and NaN
                        // when u² is smaller than a² + b².
                        vals[2] = Math.sqrt(vals[5] * vals[5] - vals[1] * vals[1] - vals[0] * vals[0]);
                        vals[3] = 2 * vals[0] * vals[1] + 2 * vals[1] * vals[2] + 2 * vals[0] * vals[2];
                        vals[4] = vals[0] * vals[1] * vals[2];
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[5])) {
                        vals[0] = Math.sqrt(vals[5] * vals[5] - vals[1] * vals[1] - vals[2] * vals[2]);
                        vals[3] = 2 * vals[0] * vals[1] + 2 * vals[1] * vals[2] + 2 * vals[0] * vals[2];
                        vals[4] = vals[0] * vals[1] * vals[2];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[5])) {
                        vals[1] = Math.sqrt(vals[5] * vals[5] - vals[2] * vals[2] - vals[0] * vals[0]);
                        vals[3] = 2 * vals[0] * vals[1] + 2 * vals[1] * vals[2] + 2 * vals[0] * vals[2];
                        vals[4] = vals[0] * vals[1] * vals[2];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    /**
     * Cylinder slots: r = 0, d = 1, v (height) = 2, S = 3 and V = 4.
     */
    VALEC(
            R.string.Valec,
            R.string.Popis_Valec,
            R.drawable.valec_nacrt,
            R.string.PocetUdeju_valec,
            R.string.VzorecValec,
            new Entry[]{
                    new Entry("r",Utily.context.getString(R.string.polomer_znacka), R.string.Polomer, 0),
                    new Entry("d",Utily.context.getString(R.string.prumer_znacka), R.string.Prumer, 0),
                    new Entry("v",Utily.context.getString(R.string.Vyska_znacka), R.string.Vyska, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Povrch, 1),
                    new Entry("V",Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
            },
            new Vypocet() {
                // Cylinder with surface S = 2πr(r + v) and volume V = πr²v. Two values are needed.
                // r and d alone, or S with V, return false. Branches that start from d set r = d/2
                // first, so that the shared formulas can use r.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = 2 * vals[0];
                        // Example: r = 1 and v = 2 give d = 2, S = 6π ≈ 18.85 and V = 2π ≈ 6.283.
                        vals[3] = 2 * Math.PI * vals[0] * (vals[0] + vals[2]);
                        vals[4] = vals[0] * vals[0] * Math.PI * vals[2];
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        vals[0] = vals[1] / 2;
                        vals[3] = 2 * Math.PI * vals[0] * (vals[0] + vals[2]);
                        vals[4] = vals[0] * vals[0] * Math.PI * vals[2];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        // v = S/(2πr) − r, from S = 2πr(r + v); r = 1 with S = 6π gives v = 2.
                        vals[2] = vals[3] / 2 / (Math.PI) / (vals[0]) - vals[0];
                        vals[1] = 2 * vals[0];
                        vals[4] = vals[0] * vals[0] * Math.PI * vals[2];
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[0] = vals[1] / 2;
                        vals[2] = vals[3] / 2 / (Math.PI) / (vals[0]) - vals[0];
                        vals[4] = vals[0] * vals[0] * Math.PI * vals[2];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[3])) {
                        // r is the positive root of r² + vr − S/(2π) = 0, namely (√(v² + 2S/π) −
                        // v)/2. With v = 2 and S = 6π this is (√16 − 2)/2 = 1.
                        vals[0] = (Math.sqrt(vals[2] * vals[2] + vals[3] * 2 / Math.PI) - vals[2]) / 2;
                        vals[1] = 2 * vals[0];
                        vals[4] = vals[0] * vals[0] * Math.PI * vals[2];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[4])) {
                        vals[2] = vals[4] / (Math.pow(vals[0], 2) * Math.PI);
                        vals[1] = 2 * vals[0];
                        vals[3] = 2 * Math.PI * vals[0] * (vals[0] + vals[2]);
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[4])) {
                        vals[0] = vals[1] / 2;
                        vals[2] = vals[4] / (Math.pow(vals[0], 2) * Math.PI);
                        vals[3] = 2 * Math.PI * vals[0] * (vals[0] + vals[2]);
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[4])) {
                        // r = √(V/(vπ)); v = 2 with V = 2π gives r = 1.
                        vals[0] = Math.sqrt(vals[4] / vals[2] / (Math.PI));
                        vals[1] = 2 * vals[0];
                        vals[3] = 2 * Math.PI * vals[0] * (vals[0] + vals[2]);
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    /**
     * Cone slots match the cylinder: r = 0, d = 1, v = 2, S = 3 and V = 4.
     */
    KUZEL(
            R.string.Kuzel,
            R.string.Kuzel_popis,
            R.drawable.kuzel_nacrt,
            R.string.PocetUdeju_valec,
            R.string.VzorecKuzel,
            new Entry[]{
                    new Entry("r",Utily.context.getString(R.string.polomer_znacka), R.string.Polomer, 0),
                    new Entry("d",Utily.context.getString(R.string.prumer_znacka), R.string.Prumer, 0),
                    new Entry("v",Utily.context.getString(R.string.Vyska_znacka), R.string.Vyska, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Povrch, 1),
                    new Entry("V",Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
            },
            new Vypocet() {
                // Cone with volume V = πr²v/3 and surface S = πr(r + s). The slant height s = √(r²
                // + v²) is kept in the boxed local a, which is assigned only in the branches that
                // need it. Seven pairs are handled. v with S, r with d, and S with V return false.
                @Override
                public boolean spocitat(double[] vals) {
                    Double a;
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = 2 * vals[0];
                        // Example: r = 3 and v = 4 give a slant of 5, S = π·3·8 = 24π ≈ 75.40 and
                        // V = 12π ≈ 37.70.
                        a = Math.sqrt(Math.pow(vals[0], 2) + Math.pow(vals[2], 2));
                        vals[3] = Math.PI * vals[0] * (vals[0] + a);
                        vals[4] = Math.PI * Math.pow(vals[0], 2) * vals[2] / 3;
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        vals[0] = vals[1] / 2;
                        a = Math.sqrt(Math.pow(vals[0], 2) + Math.pow(vals[2], 2));
                        vals[3] = Math.PI * vals[0] * (vals[0] + a);
                        vals[4] = Math.PI * Math.pow(vals[0], 2) * vals[2] / 3;
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        // S/(πr) − r recovers the slant, and v = √(slant² − r²). With r = 3 and S
                        // = 24π the slant is 5 and v is 4.
                        vals[2] = Math.sqrt(Math.pow(vals[3] / Math.PI / vals[0] - vals[0], 2) - Math.pow(vals[0], 2));
                        vals[1] = 2 * vals[0];
                        vals[4] = Math.PI * Math.pow(vals[0], 2) * vals[2] / 3;
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[0] = vals[1] / 2;
                        vals[2] = Math.sqrt(Math.pow(vals[3] / Math.PI / vals[0] - vals[0], 2) - Math.pow(vals[0], 2));
                        vals[4] = Math.PI * Math.pow(vals[0], 2) * vals[2] / 3;
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[4])) {
                        // v = 3V/(πr²); r = 3 with V = 12π gives v = 4.
                        vals[2] = vals[4] * 3 / (Math.PI * Math.pow(vals[0], 2));
                        vals[1] = 2 * vals[0];
                        a = Math.sqrt(Math.pow(vals[0], 2) + Math.pow(vals[2], 2));
                        vals[3] = Math.PI * vals[0] * (vals[0] + a);
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[4])) {
                        vals[0] = vals[1] / 2;
                        vals[2] = vals[4] * 3 / (Math.PI * Math.pow(vals[0], 2));
                        a = Math.sqrt(Math.pow(vals[0], 2) + Math.pow(vals[2], 2));
                        vals[3] = Math.PI * vals[0] * (vals[0] + a);
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[4])) {
                        // r = √(3V/(vπ)); v = 4 with V = 12π gives r = 3.
                        vals[0] = Math.sqrt(vals[4] * 3 / vals[2] / (Math.PI));
                        vals[1] = 2 * vals[0];
                        a = Math.sqrt(Math.pow(vals[0], 2) + Math.pow(vals[2], 2));
                        vals[3] = Math.PI * vals[0] * (vals[0] + a);
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    /**
     * Frustum slots: r = 0, r2 = 1, slant side b = 2, v = 3, S = 4 and V = 5.
     */
    KOMOLY_KUZEL(
            R.string.KomolyKuzel,
            R.string.KomolyKuzel_popis,
            R.drawable.komolykuzel_nacrt,
            R.string.PocetUdaju_3k,
            R.string.VzorecKomolyKuzel,
            new Entry[]{
                    new Entry("r",Utily.context.getString(R.string.polomer_znacka), R.string.Polomer, 0),
                    new Entry("r2",Utily.context.getString(R.string.polomer2_znacka), R.string.Polomer2, 0),
                    new Entry("b",Utily.context.getString(R.string.strana_b_znacka), R.string.BocniHrana, 0),
                    new Entry("v",Utily.context.getString(R.string.Vyska_znacka), R.string.Vyska, 0),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Povrch, 1),
                    new Entry("V",Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
            },
            new Vypocet() {
                // Conical frustum with slant side b, surface S made of both bases plus the lateral
                // area π(r + r2)b, and volume V = πv/3·(r² + r·r2 + r2²). Three values are needed.
                // The handled sets either hold both radii plus one of v, S, V or b, or hold one
                // radius together with b and v.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        // b = √((r − r2)² + v²). Squaring the difference makes the order of the
                        // radii irrelevant here. Example: r = 4, r2 = 1 and v = 4 give b = 5, S =
                        // 16π + π + 25π = 42π ≈ 131.9 and V = 28π ≈ 87.96.
                        vals[2] = Math.sqrt(Math.pow(vals[0] - vals[1], 2) + Math.pow(vals[3], 2));
                        vals[4] = Math.PI * Math.pow(vals[0], 2) + Math.PI * Math.pow(vals[1], 2) + Math.PI * (vals[0] + vals[1])
                                * (Math.sqrt(Math.pow(vals[3], 2) + Math.pow(vals[0] - vals[1], 2)));
                        vals[5] = Math.PI * vals[3] / 3 * (Math.pow(vals[0], 2) + (vals[0] * vals[1]) + Math.pow(vals[1], 2));

                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[4])) {
                        // S/π = r² + r2² + (r + r2)·b, so b = (S/π − r2² − r²)/(r + r2). Then v
                        // follows from b by Pythagoras.
                        vals[2] = ((vals[4] / Math.PI) - (Math.pow(vals[1], 2)) - (Math.pow(vals[0], 2))) / (vals[0] + vals[1]);
                        vals[3] = Math.sqrt(Math.pow(vals[2], 2) - Math.pow(vals[1] - vals[0], 2));
                        vals[5] = Math.PI * vals[3] / 3 * (Math.pow(vals[0], 2) + (vals[0] * vals[1]) + Math.pow(vals[1], 2));

                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[5])) {
                        // v = 3V/(π(r² + r·r2 + r2²)), written as a division followed by
                        // multiplication with 3/π. With r = 4, r2 = 1 and V = 28π it returns v =
                        // 4.
                        vals[3] = vals[5] / (Math.pow(vals[0], 2) + (vals[0] * vals[1]) + Math.pow(vals[1], 2)) * 3 / Math.PI;
                        vals[2] = Math.sqrt(Math.pow(vals[0] - vals[1], 2) + Math.pow(vals[3], 2));
                        vals[4] = Math.PI * Math.pow(vals[0], 2) + Math.PI * Math.pow(vals[1], 2) + Math.PI * (vals[0] + vals[1])
                                * (Math.sqrt(Math.pow(vals[3], 2) + Math.pow(vals[0] - vals[1], 2)));

                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        // v = √(b² − (r − r2)²). If b is shorter than the difference of the radii,
                        // v is NaN and S and V follow as NaN.
                        vals[3] = Math.sqrt(Math.pow(vals[2], 2) - Math.pow(vals[0] - vals[1], 2));
                        vals[4] = Math.PI * Math.pow(vals[0], 2) + Math.PI * Math.pow(vals[1], 2) + Math.PI * (vals[0] + vals[1])
                                * (Math.sqrt(Math.pow(vals[3], 2) + Math.pow(vals[0] - vals[1], 2)));
                        vals[5] = Math.PI * vals[3] / 3 * (Math.pow(vals[0], 2) + (vals[0] * vals[1]) + Math.pow(vals[1], 2));

                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[3])) {
                        // r2 = r − √(b² − v²) treats r2 as the smaller radius, so r = 4, b = 5 and
                        // v = 4 give 1. The branch below adds the difference to r2 instead, making
                        // r the larger radius there too.
                        vals[1] = vals[0] - (Math.sqrt(Math.pow(vals[2], 2) - Math.pow(vals[3], 2)));
                        vals[4] = Math.PI * Math.pow(vals[0], 2) + Math.PI * Math.pow(vals[1], 2) + Math.PI * (vals[0] + vals[1])
                                * (Math.sqrt(Math.pow(vals[3], 2) + Math.pow(vals[0] - vals[1], 2)));
                        vals[5] = Math.PI * vals[3] / 3 * (Math.pow(vals[0], 2) + (vals[0] * vals[1]) + Math.pow(vals[1], 2));

                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[3])) {
                        vals[0] = (Math.sqrt(Math.pow(vals[2], 2) - Math.pow(vals[3], 2))) + vals[1];
                        vals[4] = Math.PI * Math.pow(vals[0], 2) + Math.PI * Math.pow(vals[1], 2) + Math.PI * (vals[0] + vals[1])
                                * (Math.sqrt(Math.pow(vals[3], 2) + Math.pow(vals[0] - vals[1], 2)));
                        vals[5] = Math.PI * vals[3] / 3 * (Math.pow(vals[0], 2) + (vals[0] * vals[1]) + Math.pow(vals[1], 2));
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    //////////////////////////////GONIO///////////////////////////////
    MOCNINY(
            R.string.Mocniny,
            R.string.mocnina_popis,
            R.drawable.mocnina_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecMocniny,
            new Entry[]{
                    new Entry("x", "x =", R.string.Mocnenec, -1),
                    new Entry("y", "y =", R.string.Exponent, -1),
                    new Entry("x^y", "x^y =", R.string.Mocnina, -1),
            },
            new Vypocet() {
                // Power with base x, exponent y and result x^y. Any two of the three give the
                // third: x = (x^y)^(1/y) and y = ln(x^y)/ln x. Example: x = 2 with y = 10 gives
                // 1024, and 1024 with x = 2 gives back y = 10.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = Math.pow(vals[0], vals[1]);
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        // y = 0 makes 1/y infinite. A negative x^y with a non-integer 1/y gives
                        // NaN from Math.pow.
                        vals[0] = Math.pow(vals[2], 1 / vals[1]);
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[0])) {
                        // x = 1 makes ln x zero, so the quotient is infinite or NaN. A
                        // non-positive x or x^y gives NaN or an infinite value from Math.log.
                        vals[1] = (Math.log(vals[2]) / Math.log(vals[0]));
                    } else {
                        return false;
                    }
                    return true;
                }
            }

    ),

    SINUS(
            R.string.Sinus,
            R.string.Sinus_popis,
            R.drawable.sinus_nacrtek,
            R.string.PocetUdju1,
            R.string.Nothing,
            new Entry[]{
                    new Entry("x", "x =", R.string.x_znacka, 5),
                    new Entry("x", "sin=", R.string.Sinus, -1),
            },
            new Vypocet() {
                // The sine pair, with x passed to Math.sin in radians. Math.asin returns only
                // values in [−π/2, π/2], and NaN when |sin| > 1. So x = 2.5 gives sin ≈ 0.598, but
                // 0.598 maps back to about 0.642.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0])) {
                        vals[1] = Math.sin(vals[0]);
                    } else if (!Double.isNaN(vals[1])) {
                        vals[0] = Math.asin(vals[1]);
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    KOSINUS(
            R.string.Kosinus,
            R.string.Kosinus_popis,
            R.drawable.kosinus_nacrtek,
            R.string.PocetUdju1,
            R.string.Nothing,
            new Entry[]{
                    new Entry("x", "x =", R.string.x_znacka, 5),
                    new Entry("x", "cos=", R.string.Kosinus, -1),
            },
            new Vypocet() {
                // Math.acos returns values in [0, π], and NaN outside [−1, 1]. So x = −1 gives cos
                // ≈ 0.540, which maps back to 1.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0])) {
                        vals[1] = Math.cos(vals[0]);
                    } else if (!Double.isNaN(vals[1])) {
                        vals[0] = Math.acos(vals[1]);
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    TANGENS(
            R.string.Tangens,
            R.string.Tangens_popis,
            R.drawable.tangens_nacrt,
            R.string.PocetUdju1,
            R.string.Nothing,
            new Entry[]{
                    new Entry("x", "x =", R.string.x_znacka, 5),
                    new Entry("x", "tg =", R.string.Tangens, -1),
            },
            new Vypocet() {
                // Math.atan returns results in (−π/2, π/2). Near π/2, Math.tan gives a very large
                // finite number rather than infinity, because π/2 is not exactly representable as
                // a double.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0])) {
                        vals[1] = Math.tan(vals[0]);
                    } else if (!Double.isNaN(vals[1])) {
                        vals[0] = Math.atan(vals[1]);
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    /**
     * The last entry passes plain numbers where the others pass a symbol string and a resource id.
     * The solver leaves its slot, vals[3], untouched.
     */
    HUSTOTA(
            R.string.Hustota,
            R.string.Popis_hustota,
            R.drawable.hustota_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecHustota,
            new Entry[]{
                    new Entry("m",Utily.context.getString(R.string.hmotnost_znacja), R.string.Hmotnost, 3),
                    new Entry("V",Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
                    new Entry("ro", "\u03c1 =", R.string.Hustotal, 6),
                    new Entry("tab","tab" , 2, 7)
            }
            ,
            new Vypocet() {
                // Density ρ = m/V, with m, V and ρ in vals[0..2]. For example, m = 2 with V = 0.5
                // gives ρ = 4. The first two branches both need V, so V = 0 there yields Infinity
                // or NaN.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = vals[0] / vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = vals[2] * vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[0] / vals[2];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    POLOHOVA_ENERGIE(
            R.string.Poloha,
            R.string.Popis_poloha,
            R.drawable.poloha_nacrt,
            R.string.PocetUdaju3f,
            R.string.VzorecPoloha,
            new Entry[]{
                    new Entry("m",Utily.context.getString(R.string.hmotnost_znacja), R.string.Hmotnost, 3),
                    new Entry("g",Utily.context.getString(R.string.gravitace_znacka), R.string.Gravita, 8),
                    new Entry("tab","tab" , 1, 9),
                    new Entry("h",Utily.context.getString(R.string.Vyska_znacka), R.string.Vyska, 0),
                    new Entry("E",Utily.context.getString(R.string.energie_znacka), R.string.Energie, 10),

            }
            ,
            new Vypocet() {
                // Potential energy E = m·g·h. Slots follow the Entry array, so h is vals[3], E is
                // vals[4], and the 'tab' slot vals[2] is skipped. Any three of m, g, h and E give
                // the fourth; for example, m = 2, g = 9.81 and h = 10 give E = 196.2.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[4] = vals[0] * vals[1] * vals[3];
                    } else if (!Double.isNaN(vals[4]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        // Divides by g and then by h. A zero in either produces Infinity or NaN
                        // instead of false.
                        vals[0] = vals[4] / vals[1] / vals[3];
                    } else if (!Double.isNaN(vals[4]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        vals[1] = vals[4] / vals[0] / vals[3];
                    } else if (!Double.isNaN(vals[4]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[3] = vals[4] / vals[0] / vals[1];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    KINETICKA_ENEGIE(
            R.string.Pohyb,
            R.string.Popis_pohyb,
            R.drawable.pohyb_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecPohyb,
            new Entry[]{
                    new Entry("m",Utily.context.getString(R.string.hmotnost_znacja), R.string.Hmotnost, 3),
                    new Entry("v",Utily.context.getString(R.string.rychlost_znacka), R.string.Rychlost2, 11),
                    new Entry("E",Utily.context.getString(R.string.energie_znacka), R.string.Energie, 10),

            }
            ,
            new Vypocet() {
                // Kinetic energy E = ½·m·v². m = 2 with v = 3 gives E = 9. From E = 9 with m = 2,
                // v = √9 = 3, always the non-negative root.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        // Writing 1.0/2.0 keeps the factor in floating point; 1/2 in integer
                        // arithmetic would be 0.
                        vals[2] = 1.0 / 2.0 * vals[0] * vals[1] * vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = (vals[2] * 2) / vals[1] / vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = Math.sqrt((vals[2] * 2) / vals[0]);
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    PRACE(
            R.string.Prace,
            R.string.Popis_prace,
            R.drawable.prace_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecPrace,
            new Entry[]{
                    new Entry("F",Utily.context.getString(R.string.sila_znacka), R.string.Sila, 4),
                    new Entry("s",Utily.context.getString(R.string.draha_znacka), R.string.Draha, 0),
                    new Entry("W","W =", R.string.Prace2, 10),

            }
            ,
            new Vypocet() {
                // Work W = F·s, where each of the three follows from the other two. F = 5 with s =
                // 4 gives W = 20.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = vals[0] * vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = vals[2] / vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[2] / vals[0];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    RYCHLOST(
            R.string.Rychlost,
            R.string.Popis_rychlosti,
            R.drawable.rychlost_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecRychlost,
            new Entry[]{
                    new Entry("s",Utily.context.getString(R.string.draha_znacka), R.string.Draha, 0),
                    new Entry("t",Utily.context.getString(R.string.cas_znacka), R.string.Cas, 12),
                    new Entry("v",Utily.context.getString(R.string.rychlost_znacka), R.string.Rychlost2, 11),

            }
            ,
            new Vypocet() {
                // Uniform motion v = s/t; s = 100 with t = 20 gives v = 5. A zero divisor produces
                // Infinity or NaN while the method still returns true.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = vals[0] / vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = vals[2] * vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[0] / vals[2];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),

    ZRYCHLPOHYB(
            R.string.Zrychpohyb,
            R.string.Popis_zrychpohyb,
            R.drawable.zrychpohyb_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecZrychpohyb,
            new Entry[]{
                    new Entry("a",Utily.context.getString(R.string.zrychleni_znacka), R.string.Zrychleni, 8),
                    new Entry("t",Utily.context.getString(R.string.cas_znacka), R.string.Cas, 12),
                    new Entry("s",Utily.context.getString(R.string.draha_znacka), R.string.Draha, 0),
            }
            ,
            new Vypocet() {
                // Distance under constant acceleration, s = ½·a·t², with no starting-speed term. a
                // = 2 with t = 3 gives s = 9. From s and a, t = √(2s/a) is the non-negative root.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = 0.5 * vals[0] * vals[1] * vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = (vals[2] * 2) / vals[1] / vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = Math.sqrt((vals[2] * 2) / vals[0]);
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    TIHA(
            R.string.Tiha,
            R.string.Popis_tiha,
            R.drawable.tiha_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecTiha,
            new Entry[]{
                    new Entry("m",Utily.context.getString(R.string.hmotnost_znacja), R.string.Hmotnost, 3),
                    new Entry("g",Utily.context.getString(R.string.gravitace_znacka), R.string.Gravita, 8),
                    new Entry("tab","tab" , 1, 9),
                    new Entry("G",Utily.context.getString(R.string.tiha_znacka), R.string.Tiha2, 4),

            }
            ,
            new Vypocet() {
                // Weight G = m·g. G sits in vals[3] because vals[2] belongs to the 'tab' entry. m
                // = 10 with g = 9.81 gives G = 98.1.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[3] = vals[0] * vals[1];
                    } else if (!Double.isNaN(vals[3]) && !Double.isNaN(vals[1])) {
                        vals[0] = vals[3] / vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        vals[1] = vals[3] / vals[0];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    TLAK(
            R.string.Tlak,
            R.string.Popis_Tlak,
            R.drawable.tlak_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecTlak,
            new Entry[]{
                    new Entry("F",Utily.context.getString(R.string.sila_znacka), R.string.Sila, 4),
                    new Entry("S",Utily.context.getString(R.string.obsah_znacka), R.string.Obsah, 1),
                    new Entry("p",Utily.context.getString(R.string.tlak_znacka), R.string.Tlak2, 13),
            }
            ,
            new Vypocet() {
                // Pressure p = F/S; F = 100 with S = 0.5 gives p = 200.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = vals[0] / vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = vals[2] * vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[0] / vals[2];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    TLAK_HYDRO(
            R.string.Hydro,
            R.string.Popis_hydro,
            R.drawable.hydro_nacrt,
            R.string.PocetUdaju3f,
            R.string.VzorecHydro,
            new Entry[]{
                    new Entry("h",Utily.context.getString(R.string.Vyska_znacka), R.string.Hloubka, 0),
                    new Entry("ro", "\u03c1 =" , R.string.Hustotal, 6),
                    new Entry("tab","tab" , 1, 14),
                    new Entry("g",Utily.context.getString(R.string.gravitace_znacka), R.string.Gravita, 8),
                    new Entry("tab", "tab", 3, 9),
                    new Entry("p",Utily.context.getString(R.string.tlak_znacka), R.string.Tlak2, 13),
            }
            ,
            new Vypocet() {
                // Hydrostatic pressure p = h·ρ·g. The two 'tab' entries occupy vals[2] and
                // vals[4], so h, ρ, g and p sit at 0, 1, 3 and 5. h = 10, ρ = 1000 and g = 9.81
                // give p = 98100.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[5] = vals[0] * vals[1] * vals[3];
                    } else if (!Double.isNaN(vals[5]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[0] = vals[5] / vals[1] / vals[3];
                    } else if (!Double.isNaN(vals[5]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        vals[1] = vals[5] / vals[0] / vals[3];
                    } else if (!Double.isNaN(vals[5]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[3] = vals[5] / vals[0] / vals[1];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    VZTLAK(
            R.string.Vztlak,
            R.string.Popis_vztlak,
            R.drawable.vztlak_nacrt,
            R.string.PocetUdaju3f,
            R.string.VzorecVztlak,
            new Entry[]{
                    new Entry("V",Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
                    new Entry("ro", "\u03c1 =", R.string.Hustotal, 6),
                    new Entry("tab","tab" , 1, 14),
                    new Entry("g",Utily.context.getString(R.string.gravitace_znacka), R.string.Gravita, 8),
                    new Entry("tab", "tab", 3, 9),
                    new Entry("F",Utily.context.getString(R.string.sila_znacka), R.string.Vztlak2, 4),
            }
            ,
            new Vypocet() {
                // Buoyant force F = V·ρ·g, with the same slot layout as the hydrostatic case: V,
                // ρ, g and F at 0, 1, 3 and 5. V = 0.002, ρ = 1000 and g = 10 give F = 20.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[5] = vals[0] * vals[1] * vals[3];
                    } else if (!Double.isNaN(vals[5]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[0] = vals[5] / vals[1] / vals[3];
                    } else if (!Double.isNaN(vals[5]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        vals[1] = vals[5] / vals[0] / vals[3];
                    } else if (!Double.isNaN(vals[5]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[3] = vals[5] / vals[0] / vals[1];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    ////////////////////////////ELEKTRO////////////////////////////////////////////////////////

    EVYKON(
            R.string.Evykon,
            R.string.Evykon_popis,
            R.drawable.evykon_nacrtek,
            R.string.PocetUdaju2f,
            R.string.VzorecEvykon,
            new Entry[]{
                    new Entry("U",Utily.context.getString(R.string.napeti_znacka), R.string.Napeti, 15),
                    new Entry("I",Utily.context.getString(R.string.proud_znacka), R.string.Proud, 16),
                    new Entry("P",Utily.context.getString(R.string.vykon_znacka), R.string.Vykon2, 17),

            }
            ,
            new Vypocet() {
                // Electric power P = U·I; U = 230 with I = 2 gives P = 460.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = vals[0] * vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = vals[2] / vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[2] / vals[0];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    ODPOR(
            R.string.Odpor,
            R.string.Odpor_popis,
            R.drawable.odpor_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecOdpor,
            new Entry[]{
                    new Entry("U",Utily.context.getString(R.string.napeti_znacka), R.string.Napeti, 15),
                    new Entry("I",Utily.context.getString(R.string.proud_znacka), R.string.Proud, 16),
                    new Entry("R","R =", R.string.Odporn, 18),

            }
            ,
            new Vypocet() {
                // Ohm's law R = U/I; U = 12 with I = 0.5 gives R = 24.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = vals[0] / vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = vals[2] * vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[0] / vals[2];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    ELEKTRICKY_PROUD(
            R.string.Proud2,
            R.string.Popis_proud,
            R.drawable.proud_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecProud,
            new Entry[]{
                    new Entry("Q",Utily.context.getString(R.string.naboj_znacka), R.string.Naboj, 19),
                    new Entry("t",Utily.context.getString(R.string.cas_znacka), R.string.Cas, 12),
                    new Entry("I",Utily.context.getString(R.string.proud_znacka), R.string.Proud, 16),

            }
            ,
            new Vypocet() {
                // Current I = Q/t; Q = 10 with t = 5 gives I = 2.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = vals[0] / vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = vals[2] * vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[0] / vals[2];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),

    KAPACITA(
            R.string.Kapacita_p,
            R.string.Popis_kapacita,
            R.drawable.kapacita_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecKapacita,
            new Entry[]{
                    new Entry("Q",Utily.context.getString(R.string.naboj_znacka), R.string.Naboj, 19),
                    new Entry("U",Utily.context.getString(R.string.napeti_znacka), R.string.Napeti, 15),
                    new Entry("C",Utily.context.getString(R.string.kapacita_znacka), R.string.Kapacita, 20),

            }
            ,
            new Vypocet() {
                // Capacitance C = Q/U; Q = 0.01 with U = 100 gives C = 0.0001.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = vals[0] / vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = vals[2] * vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[0] / vals[2];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),

    EKondenzatpr(
            R.string.Ekondenzator,
            R.string.Popis_ekondenzator,
            R.drawable.ekondenzator_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecEkondenzator,
            new Entry[]{
                    new Entry("C",Utily.context.getString(R.string.kapacita_znacka), R.string.Kapacita, 20),
                    new Entry("U",Utily.context.getString(R.string.napeti_znacka), R.string.Napeti, 15),
                    new Entry("W","W =", R.string.Prace2, 10),

            }
            ,
            new Vypocet() {
                // Stored energy W = ½·C·U², the same shape as the kinetic-energy solver. C =
                // 0.0001 with U = 100 gives W = 0.5, and U is recovered as √(2W/C).
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = 1.0 / 2.0 * vals[0] * vals[1] * vals[1];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[1])) {
                        vals[0] = (vals[2] * 2) / vals[1] / vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = Math.sqrt((vals[2] * 2) / vals[0]);
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    /**
     * Zone slots: r1 = 0, r2 = 1, v = 2, S = 3 and V = 4.
     */
    KULOVA_VYSEC(
            R.string.KulovaUsec,
            R.string.KulovaUsec_popis,
            R.drawable.kulova_usec_nacrt,
            R.string.PocetUdaju3f,
            R.string.VzorecKulovaUsec,
            new Entry[]{
                    new Entry("R1",Utily.context.getString(R.string.polomer_znacka), R.string.Polomer, 0),
                    new Entry("R2",Utily.context.getString(R.string.polomer2_znacka), R.string.Polomer2, 0),
                    new Entry("v", Utily.context.getString(R.string.Vyska_znacka), R.string.Vyska, 0),
                    new Entry("S" , Utily.context.getString(R.string.obsah_znacka), R.string.Povrch, 1),
                    new Entry("V", Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
            }
            ,
            new Vypocet() {
                // Spherical zone with base radii r1 and r2 and height v, where V = πv/6·(3r1² +
                // 3r2² + v²). S is the curved area 2πRv. The sphere radius R comes from R² = r1² +
                // a², where a = (r1² − r2² − v²)/(2v) is the distance of the r1 plane from the
                // centre, up to sign. Every branch returns directly.
                @Override
                public boolean spocitat(double[] vals) {
                    // Boxed locals. In each branch that reads them they are assigned first, so
                    // none is unboxed while still null.
                    Double d, R, a;
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        // Example: r1 = 3, r2 = 4 and v = 1 give V = π/6·76 ≈ 39.79 and a = −4.
                        // The sphere radius is then √(9 + 16) = 5 and S = 10π ≈ 31.42.
                        vals[4] = (Math.PI * vals[2] / 6.0) * (3 * vals[0] * vals[0] + 3 * vals[1] * vals[1] + vals[2] * vals[2]);
                        a = (vals[0] * vals[0] - vals[1] * vals[1] - vals[2] * vals[2]) / (2 * vals[2]);
                        double R1 = Math.sqrt(vals[0] * vals[0] + a * a);
                        vals[3] = 2 * R1 * Math.PI * vals[2];
                        return true;
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[4])) {
                        // Inverting the volume: r2² = (6V/(πv) − 3r1² − v²)/3.
                        vals[1] = Math.sqrt((vals[4] / (Math.PI * vals[2] / 6.0) - 3 * vals[0] * vals[0] - vals[2] * vals[2]) / 3);
                        a = (vals[0] * vals[0] - vals[1] * vals[1] - vals[2] * vals[2]) / (2 * vals[2]);
                        double R1 = Math.sqrt(vals[0] * vals[0] + a * a);
                        vals[3] = 2 * R1 * Math.PI * vals[2];
                        return true;
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[4])) {
                        vals[0] = Math.sqrt((vals[4] / (Math.PI * vals[2] / 6.0) - 3 * vals[1] * vals[1] - vals[2] * vals[2]) / 3);
                        a = (vals[0] * vals[0] - vals[1] * vals[1] - vals[2] * vals[2]) / (2 * vals[2]);
                        double R1 = Math.sqrt(vals[0] * vals[0] + a * a);
                        vals[3] = 2 * R1 * Math.PI * vals[2];
                        return true;
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[3])) {
                        // Since S = 2πRv, d is the sphere radius, and R becomes the distance from
                        // the centre to the r1 plane. The r2 plane lies v further out, giving r2²
                        // = r1² − 2vR − v², or otherwise v nearer, giving r1² + 2vR − v². Example:
                        // r1 = 4, v = 1 and S = 10π give d = 5, R = 3 and r2 = 3.
                        d = vals[3] / (2 * Math.PI * vals[2]);
                        R = Math.sqrt((d*d) - vals[0]*vals[0]);
                        a = -2 * vals[2]*R - vals[2] * vals[2] + vals[0]*vals[0];
                        if(a < 0){a = 2 * vals[2]*R-vals[2]*vals[2] + vals[0] * vals[0];}
                        vals[1] = Math.sqrt(a);
                        vals[4] = (Math.PI * vals[2] / 6.0) * (3 * vals[0] * vals[0] + 3 * vals[1] * vals[1] + vals[2] * vals[2]);
                   return true;
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[3])) {
                        d = vals[3] / (2 * Math.PI * vals[2]);
                        R = Math.sqrt((d * d) - vals[1] * vals[1]);
                        // The first candidate, r1² = r2² + 2vR − v², places the r1 plane v nearer
                        // the centre than the r2 plane. The expression inside the if is used when
                        // that candidate is negative.
                        a = (2 * vals[2]*(-vals[2]+R)+vals[2] * vals[2] + vals[1] * vals[1]);
                        if(a < 0){a = (-2 * vals[2]*(-vals[2]+R)+vals[2] * vals[2] + vals[1] * vals[1]);}
                        vals[0] = Math.sqrt(a);
                       vals[4] = (Math.PI * vals[2] / 6.0) * (3 * vals[0] * vals[0] + 3 * vals[1] * vals[1] + vals[2] * vals[2]);
                        return true;
                    }  else {
                        return false;
                    }
                }
            }
    ),
    TORUS(
            R.string.Anuloid,
            R.string.Torus_popis,
            R.drawable.torus_nacrt,
            R.string.PocetUdaju2f,
            R.string.VzorecTorus,
            new Entry[]{
                    new Entry("R1",Utily.context.getString(R.string.polomer_znacka), R.string.Polomer, 0),
                    new Entry("R2",Utily.context.getString(R.string.polomer2_znacka), R.string.Polomer2, 0),
                    new Entry("S" , Utily.context.getString(R.string.obsah_znacka), R.string.Povrch, 1),
                    new Entry("V", Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
            }
            ,
            new Vypocet() {
                // Torus in which the first value multiplies linearly and the second enters squared
                // in V = 2π²·R1·R2², with S = 4π²·R1·R2. R1 = 3 with R2 = 1 gives S = 12π² ≈ 118.4
                // and V = 6π² ≈ 59.22.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        vals[2] = 4 * Math.PI * Math.PI * vals[0] * vals[1];
                        vals[3] = vals[0] * (2 * Math.PI * Math.PI) * vals[1] * vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[2] / (4 * Math.PI * Math.PI * vals[0]);
                        vals[3] = vals[0] * (2 * Math.PI * Math.PI) * vals[1] * vals[1];
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        vals[0] = vals[2] / (4 * Math.PI * Math.PI * vals[1]);
                        vals[3] = vals[0] * (2 * Math.PI * Math.PI) * vals[1] * vals[1];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        // R2 = √(V/(2π²·R1)). The next branch needs no root for R1, because R1
                        // appears linearly.
                        vals[1] = Math.sqrt(vals[3] / (vals[0] * (2 * Math.PI * Math.PI)));
                        vals[2] = 4 * Math.PI * Math.PI * vals[0] * vals[1];
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                        vals[0] = vals[3] / (vals[1] * (2 * Math.PI * Math.PI) * vals[1]);
                        vals[2] = 4 * Math.PI * Math.PI * vals[0] * vals[1];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    ELIPSOID(
            R.string.Elipsoid,
            R.string.Elispoid_popis,
            R.drawable.elipsoid_nacrt,
            R.string.PocetUdaju3f,
            R.string.VzorecElispoid,
            new Entry[]{
                    new Entry("a",Utily.context.getString(R.string.strana_a_znacka), R.string.strana_a_znacka, 0),
                    new Entry("b",Utily.context.getString(R.string.strana_b_znacka), R.string.strana_b_znacka, 0),
                    new Entry("c",Utily.context.getString(R.string.strana_c_znacka), R.string.strana_c_znacka, 0),
                    new Entry("S" , Utily.context.getString(R.string.obsah_znacka), R.string.Povrch, 1),
                    new Entry("V", Utily.context.getString(R.string.objem_znacka), R.string.Objem, 2),
            }
            ,
            new Vypocet() {
                // Ellipsoid with semi-axes a, b and c, and volume V = 4/3·π·abc. S uses the closed
                // form 4π·((aᵖbᵖ + aᵖcᵖ + bᵖcᵖ)/3)^(1/p), with p held in precise. For a = b = c
                // this reduces to 4πa², so a = b = c = 2 gives S = 16π ≈ 50.27 and V ≈ 33.51.
                @Override
                public boolean spocitat(double[] vals) {
                    double precise = 1.6075;
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        vals[3] = 4 * Math.PI * Math.pow(((Math.pow(vals[0], precise) * Math.pow(vals[1], precise) +
                                Math.pow(vals[0], precise) * Math.pow(vals[2], precise) +
                                Math.pow(vals[1], precise) * Math.pow(vals[2], precise)) / 3.0),1.0/precise);
                        vals[4] = 4 * Math.PI / 3 * vals[0] * vals[1] * vals[2];
                        return true;
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[4])) {
                        // c = V/(4π/3·a·b), and S is then rebuilt with the new c.
                        vals[2] = vals[4] / (4 * Math.PI / 3 * vals[0] * vals[1]);
                        vals[3] = 4 * Math.PI * Math.pow(((Math.pow(vals[0], precise) * Math.pow(vals[1], precise) +
                                Math.pow(vals[0], precise) * Math.pow(vals[2], precise) +
                                Math.pow(vals[1], precise) * Math.pow(vals[2], precise)) / 3.0),1.0/precise);
                        return true;
                    } else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[4])) {
                       vals[0] = vals[4] / (4 * Math.PI / 3 * vals[1] * vals[2]);
                        vals[3] = 4 * Math.PI * Math.pow(((Math.pow(vals[0], precise) * Math.pow(vals[1], precise) +
                                Math.pow(vals[0], precise) * Math.pow(vals[2], precise) +
                                Math.pow(vals[1], precise) * Math.pow(vals[2], precise)) / 3.0),1.0/precise);
                        return true;
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[4])) {
                       vals[1] = vals[4] / (4 * Math.PI / 3 * vals[0] * vals[2]);
                        vals[3] = 4 * Math.PI * Math.pow(((Math.pow(vals[0], precise) * Math.pow(vals[1], precise) +
                                Math.pow(vals[0], precise) * Math.pow(vals[2], precise) +
                                Math.pow(vals[1], precise) * Math.pow(vals[2], precise)) / 3.0),1.0/precise);
                        return true;
                    }else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[3])) {
                       // Raising S/(4π) to the power p and multiplying by 3 gives aᵖbᵖ + cᵖ(aᵖ +
                       // bᵖ), which is linear in cᵖ. The local a holds cᵖ, and taking the 1/p
                       // power turns it back into c. If S is too small for a and b, cᵖ is negative
                       // and Math.pow returns NaN.
                       double p = 3 * (Math.pow(vals[3]/(4 * Math.PI), precise));
                       double a = (p- Math.pow(vals[0], precise) * Math.pow(vals[1], precise))/
                               (Math.pow(vals[0],precise) + Math.pow(vals[1],precise));
                       vals[2] = Math.pow(a, 1.0/precise);
                        vals[4] = 4 * Math.PI / 3 * vals[0] * vals[1] * vals[2];
                        return true;
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[3])) {
                        double p = 3 * (Math.pow(vals[3]/(4 * Math.PI), precise));
                        double a = (p- Math.pow(vals[0], precise) * Math.pow(vals[2], precise))/
                                (Math.pow(vals[0],precise) + Math.pow(vals[2],precise));
                        vals[1] = Math.pow(a, 1.0/precise);
                        vals[4] = 4 * Math.PI / 3 * vals[0] * vals[1] * vals[2];
                        return true;
                    }else if (!Double.isNaN(vals[1]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[3])) {
                        double p = 3 * (Math.pow(vals[3]/(4 * Math.PI), precise));
                        double a = (p- Math.pow(vals[1], precise) * Math.pow(vals[2], precise))/
                                (Math.pow(vals[1],precise) + Math.pow(vals[2],precise));
                        vals[0] = Math.pow(a, 1.0/precise);
                        vals[4] = 4 * Math.PI / 3 * vals[0] * vals[1] * vals[2];
                        return true;
                    } else {
                        return false;
                    }
                }
            }
    ),
////////////////////////////////////////MAGNETIZMUS///////////////////////////////////
    MAGNETICKY_TOK(
            R.string.MagnetickyTok2,
            R.string.Popis_magneticky_tok,
            R.drawable.magneticky_tok_nacrt,
            R.string.PocetUdaju3f,
            R.string.VzorecMagnetickyTok,
            new Entry[]{
                    new Entry("B",Utily.context.getString(R.string.magneticka_indukce_znacka), R.string.MagIndukce, 21),
                    new Entry("S" , Utily.context.getString(R.string.obsah_znacka), R.string.Obsah, 1),
                    new Entry("alpha",Utily.context.getString(R.string.uhel_alfa_znacka), R.string.Uhel_alfa, 5),
                    new Entry("phi",Utily.context.getString(R.string.magneticky_tok_znacka), R.string.MagnetickyTok, 22),

            }
            ,
            new Vypocet() {
                // Magnetic flux Φ = B·S·cos α, with α in radians at vals[2]. B = 0.5, S = 2 and α
                // = 0 give Φ = 1.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        vals[3] = vals[0] * vals[1] * Math.cos(vals[2]);
                    } else if (!Double.isNaN(vals[3]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[2])) {
                        // Near α = π/2 the divisor is close to zero, so B becomes very large or
                        // infinite, and true is still returned.
                        vals[0] = vals[3] / (vals[1] * Math.cos(vals[2]));
                    } else if (!Double.isNaN(vals[3]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[1] = vals[3] / (vals[0] * Math.cos(vals[2]));
                    } else if (!Double.isNaN(vals[3]) && !Double.isNaN(vals[0]) && !Double.isNaN(vals[1])) {
                        // Math.acos returns an angle in [0, π], and NaN when |Φ/(B·S)| > 1.
                        vals[2] = Math.acos((vals[3] / (vals[0] * vals[1])));
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    ELEKTROMAGNETICKA_INDUKCE(
            R.string.ElektromagnetickaIndukce, // Nazev
            R.string.Popis_elektromagneticka_indukce, // Detailni text
            R.drawable.elektromagnetick_indukce_nacrt, // Obrazek
            R.string.PocetUdaju2f,
            R.string.VzorecElektroagnetickaIndukce,
            new Entry[] {
                    new Entry(
                        "phi", 
                        "\u0394" + Utily.context.getString(R.string.magneticky_tok_znacka), 
                        R.string.RozdilMagToku,
                        22),
                    
                    new Entry(
                        "Zjistit delta rozdil", 
                        "but", 
                        0,
                        37, 
                        4),
                    new Entry(
                        "t", 
                        "\u0394" + Utily.context.getString(R.string.cas_znacka),
                        R.string.RozdilCasu,
                        12
                    ),
                    new Entry(
                        "U", 
                        Utily.context.getString(R.string.elektromagneticka_sila_znacka), 
                        R.string.Napeti,
                        15
                    ),
            },
            new Vypocet() { // Def action
                // Induced voltage U = −ΔΦ/Δt, with ΔΦ in vals[0], Δt in vals[2] and U in vals[3].
                // vals[1] belongs to the five-argument entry and is not used. ΔΦ = 0.2 with Δt =
                // 0.1 gives U = −2. Every inverse keeps the minus sign, for example ΔΦ = −Δt·U.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[3] = -vals[0] / vals[2];
                    } else if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[3])) {
                        vals[2] = -vals[0] / vals[3];
                    } else if (!Double.isNaN(vals[2]) && !Double.isNaN(vals[3])) {
                        vals[0] = -vals[2] * vals[3];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),
    /**
     * Passes 0 as the name, description and picture ids, so the matching getters return 0 for this
     * constant. Each flux label is the flux symbol text with every " =" removed and "1 =" or "2 ="
     * appended.
     */
    ROZDIL_MAGNETICKY_TOKU(
            0, // Nazev
            0, // Detailni text
            0, // obrazek chybi
            R.string.PocetUdaju2f,
            R.string.VzorecRozdilMagToku,
            new Entry[] {
                    new Entry(
                        "phi",
                        Utily.context.getString(R.string.magneticky_tok_znacka).replace(" =","") + "1 =",
                        R.string.MagnetickyTok,
                        22
                    ), // Key 0
                    new Entry(
                        "Zjistit delta rozdil",
                        "but",
                        0,
                        35,
                        3 // Key 1
                    ),
                    new Entry(
                        "phi2",
                        Utily.context.getString(R.string.magneticky_tok_znacka).replace(" =","") + "2 =",
                        R.string.MagnetickyTok,
                        22
                    ), // Key 2
                    new Entry(
                        "Zjistit delta rozdil",
                        "but",
                        2,
                        35,
                        3 // Key 3
                    ),
                    new Entry(
                        "phi",
                        "\u0394" + Utily.context.getString(R.string.magneticky_tok_znacka),
                        R.string.RozdilMagToku,
                        22
                    ), // Key 4
            },
            new Vypocet() { 
                // Flux change ΔΦ = Φ2 − Φ1, with Φ1 at vals[0], Φ2 at vals[2] and ΔΦ at vals[4].
                // Slots 1 and 3 belong to the five-argument entries. Φ1 = 0.3 with Φ2 = 0.5 gives
                // ΔΦ = 0.2, and either flux can be recovered from the other one and ΔΦ.
                @Override
                public boolean spocitat(double[] vals) {
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[2])) {
                        vals[4] = vals[2] - vals[0];
                    } else if (!Double.isNaN(vals[4]) && !Double.isNaN(vals[2])) {
                        vals[0] = - vals[4] + vals[2];
                    } else if (!Double.isNaN(vals[4]) && !Double.isNaN(vals[0])) {
                        vals[2] = vals[4] + vals[0];
                    } else {
                        return false;
                    }
                    return true;
                }
            }
    ),



    ELEKTRICKA_SILA(
            R.string.Gravita,
            R.string.Popis_hustota,
            R.drawable.hybnost_nacrt,
            R.string.PocetUdaju3f,
            R.string.VzorecCtverec,
            new Entry[]{
                    new Entry("q1","q1 =", R.string.Naboj, 19),
                    new Entry("q2","q2 =", R.string.Naboj, 19),
                    new Entry("r","r =", R.string.Polomer, 0),
                    new Entry("e","\u03b5 =", R.string.Polomer, 0),
                    new Entry("tab","tab", 3, 0),
                    new Entry("F","F =", R.string.Sila, 4)

            }
            ,
            new Vypocet() {
                // Only the complete set q1, q2, r and ε is solved. Every other combination,
                // including any with F known, returns false. vals[4] belongs to the 'tab' entry.
                // q1 = q2 = 1, ε = 1 and r = 1 give F = 1/(4π) ≈ 0.0796.
                @Override
                public boolean spocitat(double[] vals) {
                    // Coulomb's law with the permittivity ε: F = q1·q2 / (4π·ε·r²).
                    if (!Double.isNaN(vals[0]) && !Double.isNaN(vals[1]) && !Double.isNaN(vals[2]) && !Double.isNaN(vals[3])) {
                        vals[5] = (vals[0] * vals[1]) / (4 * Math.PI * vals[3] * Math.pow(vals[2], 2));
                        return true;
                    }
                    return false;
                }
            }

    ),
    /**
     * The semicolon ends the constant list, which Java requires before an enum declares fields or
     * a constructor.
     */
    ;

    /**
     * All seven fields are final and set once by the constructor. The int fields keep the R.string
     * or R.drawable ids exactly as each constant passes them.
     */
    private final int nazev;
    private final int popisek;
    private final int obrazek;
    /**
     * Despite its name, this field holds a string resource id such as R.string.PocetUdaju2f, not a
     * number of inputs.
     */
    private final int pocetUdaju;
    private final int vzorec;
    /**
     * Its order defines what each position of the double array given to vypocitat means, including
     * slots of entries that the solver never reads.
     */
    private final Entry[] entry;
    /**
     * The solvers shown here keep no fields, so each call depends only on the array passed in.
     */
    private final Vypocet vypocet;

    /**
     * Enum constructors are implicitly private. This one runs once per constant during class
     * initialization, after that constant's Entry array and solver have been built.
     */
    Def(final int nazev,
        final int popisek,
        final int obrazek,
        final int pocetUdaju,
        final int vzorec,
        final Entry[] entry,
        final Vypocet vypocet
        )
    {
        this.nazev = nazev;
        this.popisek = popisek;
        this.obrazek = obrazek;
        this.pocetUdaju = pocetUdaju;
        this.vzorec = vzorec;
        this.entry = entry;
        this.vypocet = vypocet;
    }

    /**
     * Nazev tlacitka (string)
     * @return string Id
     */
    public int getNazev() {
        return nazev;
    }

    /**
     * Nazev dialogu
     * @return string Id
     */
    public int getPopisek() {
        return popisek;
    }

    /**
     * Obrazek
     * @return resource id
     */
    public int getObrazek() {
        return obrazek;
    }

    /**
     * Pocet udaju
     * @return Cislo
     */
    public int getPocetUdaju() {
        return pocetUdaju;
    }

    /**
     * Vzorce
     * @return Id ztringu
     */
    public int getVzorec() {
        return vzorec;
    }

    /**
     * Dostane Entry daneho definu
     * @return Entry[]
     */
    public Entry[] getEntry() {
        // Returns the stored array itself, not a copy, so later callers see any change made to its
        // elements.
        return entry;
    }

    /**
     * Provede vypocet udaju
     * @param val hodnoty, chybejici jsou NaN
     * @return bool / true pokud uspesne 
     */
    public boolean vypocitat(final double[] val) {
        // Delegates to the constant's solver, which updates val in place. The array can change
        // even when false is returned, because the annulus solver writes a radius before rejecting
        // it. val must be long enough for the highest index the solver touches, or an
        // ArrayIndexOutOfBoundsException is thrown.
        return vypocet.spocitat(val);
    }

}
