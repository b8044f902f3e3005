/*
 * Evaluates arithmetic expressions written as strings, with +, -, *, /, ^, parentheses,
 * absolute-value bars and the one-letter functions s (sine) and c (cosine). solve repeatedly
 * replaces the deepest bracket or bar group with its numeric value until none remain, then passes
 * the flat string to zpracovatSecitani, which splits it into signed terms. vynasobit splits each
 * term into factors, and upravitMocniny reduces each factor's functions and powers to a number. A
 * zero divisor and an infinite power throw ZeroException. The isAbs field tells
 * solveDeepestZavorka whether the group picked by findTheDeepestZavorka is an absolute value, so
 * those two must run in that order.
 */
package com.meldazo.mfvypocty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VyrazySolver {

    private final char plus = '+';
    private final char minus = '-';
    private final char times = '*';
    private final char divide = '/';
    private final char openBracket = '(';
    private final char closeBracket = ')';
    private final char absBar = '|';
    private final char power = '^';
    private final char cosine = 'c';
    private final char sine = 's';
    private boolean isAbs = false;

    public static void main(String[] args) throws ZeroException {
        VyrazySolver vs = new VyrazySolver();
        System.out.println(vs.solve("s(c((5+8))*-3^(2-1))"));
    }

    public double solve(String s) throws ZeroException {
        s = znaminka(s);
        // Each pass removes one group, so "2*(3+(1-4))" first becomes "2*(3+-3.000…)", and
        // znaminka turns that into "2*(3-3.000…)" before the outer group is taken.
        while(s.contains("(") || s.contains("|")){
            s = znaminka(solveDeepestZavorka(s));
        }
        return zpracovatSecitani(s);
    }

    /**
     * Each replacement runs once, in this order, on the sign pairs left after a signed value is
     * spliced in behind an operator.
     */
    public String znaminka(String s){
        return s.replace("+-","-").replace("-+","-").replace("--","+").replace("++","+");
    }
    /**
     * Folds the factors of one term from left to right: op 0 makes the first factor the start
     * value, then 1 multiplies and 2 divides. For "6/2*3" the running value goes 6, 3.0, 9.0.
     * Reaching the last character also triggers the fold, so the final factor is included.
     */
    public double vynasobit(String s) throws ZeroException {
        double hod = 0;
        int start = 0;
        int op = 0;
        for(int i = 0; i < s.length(); i++){
            if((s.charAt(i) == times || s.charAt(i) == divide) || i == s.length()  -1){
                hod = provestOperaci(hod,upravitMocniny(s,start,i),op);
                start = i+1;
                if(s.charAt(i) == times) op = 1;
                else op = 2;
            }
        }
        return hod;
    }
    public double secist(List<Double> vs){
        double hod = 0;
        for(double d: vs) hod+=d;
        return hod;
    }
    public double zpracovatSecitani(String s) throws ZeroException {
        List<Double> vyr = new ArrayList<>();
        int start = 0;
        for(int i = 0; i < s.length(); i++){
            if((s.charAt(i) == plus || s.charAt(i) == minus) || i == s.length() - 1){
                // A + or - right after *, /, ^, s or c is the sign of the next factor, not a split
                // point. Each term keeps its leading sign, so "5-2*3" gives the terms 5 and -6,
                // summing to -1. At index 0 the empty substring adds 0, and start stays 0, so a
                // leading sign stays with the first term.
                if(i == 0 || i == s.length() - 1 || !(s.charAt(i-1) == times || s.charAt(i-1) == divide || s.charAt(i-1) == power || s.charAt(i-1) == sine || s.charAt(i-1) == cosine)){
                    String as = s.substring(start, i == s.length() - 1 ? i+1 : i);
                    vyr.add(vynasobit(as));
                    start = i;
                }
            }
        }
        return secist(vyr);
    }

    /**
     * Returns cislo for op 0, the product for op 1 and the quotient for op 2. Any other op returns
     * hod unchanged.
     */
    private double provestOperaci(double hod, double cislo, int op) throws ZeroException {
        if(op == 0) hod = cislo;
        else if(op == 1) hod*=cislo;
        else if(op == 2){
            if(cislo == 0) throw new ZeroException();
            hod/=cislo;
        }
        return hod;
    }

    private double upravitMocniny(String s, int start, int i) throws ZeroException {
        // The factor runs from start up to i and includes the character at i only when i is the
        // last index, matching how both callers pass the end of the string.
        String as = s.substring(start, i == s.length() - 1 ? i+1 : i);
        int st = -1;
        int ope = 0;
        // evaluate sine/cosine one at a time, the argument ends at '^' or at the end of the term
        while(as.contains("s") || as.contains("c")){
            // The last s or c seen before a '^' or the end wins. In "sc5" the cosine is replaced
            // first, and the sine is applied to its result on the next pass.
            for(int j = 0; j < as.length(); j++){
                if(as.charAt(j) == sine) {
                    ope = 1;
                    st = j;
                }
                if(as.charAt(j) == cosine) {
                    ope = 2;
                    st = j;
                }
                if(j == as.length() - 1 || as.charAt(j) == power){
                    if(st != -1){
                        int end = as.length();
                        String e = "";
                        if(j != as.length() - 1){
                            end = j;
                            e = as.substring(j);
                        }
                        String v = as.substring(st+1, end);
                        as = as.substring(0,st) + (ope == 1 ? Math.sin(Double.valueOf(v)) : Math.cos(Double.valueOf(v))) + e;
                        break;
                    }
                }
            }
            st = -1;
        }
        if(as.contains("^")){
            String base = "";
            String exp = "";
            int sta = 0;
            for(int idx = 0; idx < as.length(); idx++){
                // Only the first '^' splits the term. Everything after it is the exponent, worked
                // out the same way, e.g. "2^3" gives 8.0 and "2^3^2" gives 2^9.
                if(as.charAt(idx) == power){
                    base = as.substring(sta, idx);
                    exp = as.substring(idx + 1);
                    break;
                }
            }
            // The recursive call passes exp.length() as i, so it takes the whole exponent string.
            // An infinite result then throws ZeroException.
            double moc = Math.pow(Double.valueOf(base), upravitMocniny(exp, 0, exp.length()));
            if(moc == Double.NaN || moc == Double.NEGATIVE_INFINITY || moc == Double.POSITIVE_INFINITY) throw new ZeroException();
            as = moc + "";
        }
        return Double.valueOf(as);
    }

    private String solveDeepestZavorka(String s) throws ZeroException {
        int start = findTheDeepestZavorka(s);
        // The first closer after the chosen opener is its own, because any opener inside the group
        // would have been deeper. With no closer, the group runs to the end of the string.
        int end = findEndOfzavorka(start, s);
        if(end == -1) end = s.length();
        else end++;

        String b4 = s.substring(0, start);
        String endS = s.substring(end);
        // Stripping every bracket and bar removes only this group's delimiters, since it holds no
        // inner group.
        String vy = s.substring(start, end).replace("(", "").replace(")", "").replace("|", "");
        double vys = zpracovatSecitani(vy);
        if(isAbs) vys = Math.abs(vys);
        // Written without an exponent, so that "1.0E-4" does not split at its minus sign.
        return b4 + String.format(Locale.ROOT, "%.17f", vys) + endS ;
    }
    /**
     * Tracks nesting depth in zav. Because the test is >=, the last opener to reach the greatest
     * depth wins, so in "(1)+(2)" the group "(2)" is chosen. Returns 0 when there is no opener.
     */
    private int findTheDeepestZavorka(String s){
        int zav = 0;
        int max = 0;
        int start = 0;
        for(int i = 0; i < s.length(); i++){
            if((s.charAt(i) == openBracket || (s.charAt(i) == absBar && !jeKonecnaAbsZav(i,s)))){
                zav++;
                if(zav >= max){
                    isAbs = s.charAt(i) != openBracket;
                    max = zav;
                    start = i;
                }
            } else if(s.charAt(i) == closeBracket || s.charAt(i) == absBar) zav--;
        }
        return start;
    }
    /**
     * Returns the index of the first ')' or '|' after start, or -1 when there is none.
     */
    private int findEndOfzavorka(int start, String s){
        for(int i = start+1; i < s.length(); i++){
            if(s.charAt(i) == closeBracket || s.charAt(i) == absBar) return i;
        }
        return -1;
    }
    /**
     * Thrown for a zero divisor and for an infinite power. As a non-static inner class, it needs
     * an enclosing VyrazySolver instance to be created.
     */
    public class ZeroException extends Exception{
        public ZeroException(){}

        public ZeroException(String mes){
            super(mes);
        }
    }

    /**
     * Checks only counts: equal numbers of '(' and ')' and an even number of bars pass, so ")(" is
     * accepted.
     */
    public boolean checkValiable(String s){
        return getNumberOfChar(s,openBracket) == getNumberOfChar(s,closeBracket) && getNumberOfChar(s,absBar) % 2 == 0;
    }
    private int getNumberOfChar(String s, char ch){
        int count = 0;
        for(int i = 0; i < s.length(); i++) if(s.charAt(i) == ch) count++;
        return count;
    }

    // a '|' closes an absolute value when it follows a digit, 'x', ')' or another closing '|'
    private boolean jeKonecnaAbsZav(int i, String s) {
        // Walks back over a run of bars, where each bar closes only if the bar before it closes. A
        // bar at index 0 always opens. In "|-3|" the first bar opens and the bar after 3 closes.
        boolean z = false;
        if(i != 0) {
            if (Character.isDigit(s.charAt(i - 1)) || s.charAt(i - 1) == 'x' || s.charAt(i - 1) == ')') z = true;
            else if(s.charAt(i - 1) == absBar) z = jeKonecnaAbsZav(i - 1, s);
        }
        return z;
    }

    /**
     * Drops one trailing operator or function letter, so "5+" gives "5" but "5*-" gives "5*". The
     * string must not be empty, because its last character is read directly.
     */
    public String opravit(String s){
        return s.charAt(s.length() - 1) == cosine || s.charAt(s.length() - 1) == sine || s.charAt(s.length() - 1) == plus || s.charAt(s.length() - 1) == minus || s.charAt(s.length() - 1) == divide || s.charAt(s.length() - 1) == times || s.charAt(s.length() - 1) == power ? s.substring(0, s.length() - 1) : s;
    }

}
