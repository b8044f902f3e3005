/*
 * Converts an infix arithmetic string into a postfix list of Parts with a shunting-yard scheme.
 * inToPost scans the characters, cuts out number tokens and operators, and passes each to submit.
 * submit writes numbers straight to the output and holds operators and parentheses on a stack
 * ordered by priority; end flushes the stack. A '+' or '-' between operands is kept as the sign of
 * the following number, so both become an addition.
 */
package com.meldazo.mfvypocty;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class InfToPost {
    /**
     * Characters treated as operators or parentheses; any other character is taken as part of a
     * number.
     */
    private final char[] SYMBOLS = { '+', '-', '*', '/', '(', ')', '^' };
    
    /**
     * The string must be non-empty, since its first character is read before the loop. start marks
     * where the pending number begins, and cislo records whether a number character was seen since
     * the last symbol. Example: "2-3" gives [2, -3, SCITANI]; "2*-3" gives [2, -3, NASOBENI],
     * because the '-' after '*' is a sign, not an operator.
     */
    public List<Part> inToPost(String s) {
        List<Part> res = new ArrayList<Part>();
        Stack<Part> stack = new Stack<Part>();
        int start = 0;
        boolean cislo = !contains(s.charAt(0), SYMBOLS) || s.charAt(0) == '+' || s.charAt(0) == '-';
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (contains(s.charAt(i), SYMBOLS)) {
                ;
            } else {
                if (i != (s.length() - 1)) {
                    cislo = true;
                    continue;
                } else if (i >= 0) {
                    cislo = true;                    
                    // At the last character, i moves past the end so the substring below takes the
                    // final number, and the operator check after it is skipped.
                    i++;
                }
            }
            // Between operators, or with nothing pending (as at a leading sign), no number is due.
            if (start == i || (i < s.length() - 1 && !(cislo))) {
                ;
            } else {
                submit(new Part(s.substring(start, i), Operace.CISLO), stack, res);
                start = i;
            }
            if (!(i > s.length() - 1) && oddelovac(s, i)) {
                submit(new Part(ch), stack, res);
                if (ch == '+' || ch == '-') {
                    // The sign stays in the next number's text: start is left on it, so the later
                    // substring includes it.
                    start = i;
                } else {
                    // Other symbols never belong to a number, so the next token starts after them.
                    start = i + 1;
                }
            } 

            cislo = false;
        } 
        end(stack, res);
        return res;
    }
    
    public void submit(Part part, Stack<Part> stack, List<Part> res) {
        if (part.getOperace() == Operace.CISLO) {
            res.add(part);
        } else if (part.getOperace() == Operace.BEG) {
            stack.push(part);
        } else if (part.getOperace() == Operace.END) {
            while (!stack.isEmpty() && stack.peek().getOperace() != Operace.BEG) {
                res.add(stack.pop());
            }
            // pop the matching left paren
            if (!stack.isEmpty() && stack.peek().getOperace() == Operace.BEG) {
                stack.pop();
            }
        } else {
            // A smaller priority number binds tighter. On equal priority the stacked operator goes
            // first, so same-level operators come out left to right; '^' alone groups right to
            // left, so it pops nothing.
            while (part.getOperace() != Operace.EXP && !stack.isEmpty() && stack.peek().getOperace() != Operace.BEG && stack.peek().getOperace().getPriorita() <= part.getOperace()
                    .getPriorita()) {
                res.add(stack.pop());
            }
            stack.push(part);
        }
    }
    
    public void end(Stack<Part> stack, List<Part> res) {
        // Remaining operators come out in stack order, so the most recently pushed goes first.
        while (!stack.isEmpty()) {
            res.add(stack.pop());
        }
    }
    
    /**
     * Decides whether the symbol at index acts as an operator. A sign at the start, or a sign
     * after '*', '/', '^' or '(', is a number's sign instead. A non-symbol returns false, except
     * at index 0.
     */
    private boolean oddelovac(String s, int index) {
        boolean result = true;
        char ch = s.charAt(index);
        if (index == 0) {
            if (ch != '-' && ch != '+') {
                // first character is not a sign
                ;
            } else {
                result = false;
            }
        } else if (contains(ch, SYMBOLS)) {
            char previous = s.charAt(index - 1);
            if ((ch == '-' || ch == '+') && (previous == '*' || previous == '/' || previous == '^' || previous == '(')) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
        
    }
    
    public boolean contains(char ch, char[] symbols) {
        boolean found = false;
        for (char symbol : symbols) {
            if (symbol == ch) {
                found = true;
                break;
            }
        }
        return found;
    }
    
    /**
     * A lower priority value binds tighter. CISLO keeps the int default 0 and is never compared,
     * since submit sends numbers straight to the output.
     */
    enum Operace {
        SCITANI(4), ODCITANI(4), NASOBENI(3), DELENI(3), CISLO, BEG(1), END(1), EXP(2);
        
        int priorita;
        
        Operace(int priority) {
            this.priorita = priority;
        }

        Operace() {
        }
        
        int getPriorita() {
            return priorita;
        }
    }
    
    static class Part {
        private String val;
        private Operace op;
        
        Part(String val, Operace op) {
            this.val = val;
            this.op = op;
        }
        
        Part(char ch) {
            switch (ch) {
            case '^':
                this.op = Operace.EXP;
                break;
            case '+':
                this.op = Operace.SCITANI;
                break;
            case '-':
                // '-' maps to addition because inToPost keeps the minus with the following number.
                this.op = Operace.SCITANI;
                break;
            case '*':
                this.op = Operace.NASOBENI;
                break;
            case '/':
                this.op = Operace.DELENI;
                break;
            case '(':
                this.op = Operace.BEG;
                break;
            case ')':
                this.op = Operace.END;
                break;
            default:
                System.out.println(ch);
            }
        }
        
        public String getValue() {
            return val;
        }
        
        public Operace getOperace() {
            return op;
        }
        
        
        public String toString() {
            // Operators print their enum name and numbers print their text.
            return op != Operace.CISLO ? op.name() : "" + val;
        }
    }
}
