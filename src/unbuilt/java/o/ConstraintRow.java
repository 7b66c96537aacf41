/*
 * A row of a simplex-style linear system: a basic variable, or 0 when none, equals a constant plus
 * a sum of coefficient-weighted variables held in a VariableStorage. The createRow methods fill a
 * fresh row with the coefficients and margin of one relation. optimize and pivot choose a variable
 * and solve the row for it. updateFromRow, updateFromVariable and enforceConstraints substitute
 * fixed values and the rows in LinearSystem.rows that define other variables, setting isInfeasible
 * when a basic variable is left with no terms. The no-argument constructor leaves storage null, so
 * storage must be assigned before any method that uses it.
 */
package o;

import java.util.ArrayList;

public class ConstraintRow implements LinearSystem.Row {

    /**
     *  A simplex variable
     */
    public SolverVariable variable = null;
    /**
     * How much of the variable in the solution
     */
    public float constant = 0;

    boolean restricted = false;

    /**
     * Scratch list for enforceConstraints, filled and then emptied on every pass.
     */
    private ArrayList<SolverVariable> pendingVariables
            = new ArrayList<SolverVariable>();
    /**
     * Set when substitution or pivoting leaves the row with no terms; clear() does not reset it.
     */
    boolean isInfeasible = false;
    public VariableStorage storage;

    public ConstraintRow() {
    }

    /**
     * The storage is bound to this row and to the shared cache passed in.
     */
    public ConstraintRow(SolverStorage.Cache cache) {
        storage = new SolverStorage.RowVariables(this, cache);
    }

    /**
     * check if the current pivot is valid (associated variable is free)
     *
     * @return false if not a valid pivot
     */
    final boolean isValidPivot() {
        // Valid when a basic variable exists and is either unrestricted or paired with a constant
        // that is not negative.
        if (variable != null && (
                variable.type == SolverVariable.Type.UNRESTRICTED || !(constant < 0)
        )) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Row for b - a with the margin as constant; a negative margin flips the signs
     */
    public final ConstraintRow createRowDifference(
            SolverVariable a, SolverVariable b,
            int margin
    ) {
        // A zero margin leaves constant untouched, so call this on a cleared row. Margin 5 gives
        // constant 5 with a at -1 and b at +1; margin -5 gives constant 5 with a at +1 and b at
        // -1.
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = -margin;
                inverse = true;
            }
            constant = margin;
        }
        if (inverse == false) {
            storage.addVariable(a, -1);
            storage.addVariable(b, 1);
        } else {
            storage.addVariable(a, 1);
            storage.addVariable(b, -1);
        }
        return this;
    }

    public final ConstraintRow createRowSum(
            SolverVariable variableA,
            SolverVariable variableB, SolverVariable variableC,
            int margin
    ) {
        // Same margin handling as createRowDifference; the signs follow A at -1, B at +1 and C at
        // +1, all flipped for a negative margin.
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = -margin;
                inverse = true;
            }
            constant = margin;
        }
        if (inverse == false) {
            storage.addVariable(variableA, -1);
            storage.addVariable(variableB, 1);
            storage.addVariable(variableC, 1);
        } else {
            storage.addVariable(variableA, 1);
            storage.addVariable(variableB, -1);
            storage.addVariable(variableC, -1);
        }
        return this;
    }

    public final ConstraintRow createRowTriple(
            SolverVariable variableA, SolverVariable variableB, SolverVariable variableC,
            int margin
    ) {
        // Same margin handling; the signs follow A at -1, B at +1 and C at -1, all flipped for a
        // negative margin.
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = -margin;
                inverse = true;
            }
            constant = margin;
        }
        if (inverse == false) {
            storage.addVariable(variableA, -1);
            storage.addVariable(variableB, 1);
            storage.addVariable(variableC, -1);
        } else {
            storage.addVariable(variableA, 1);
            storage.addVariable(variableB, -1);
            storage.addVariable(variableC, 1);
        }
        return this;
    }

    final ConstraintRow createRowCentering(
            SolverVariable variableA,
            SolverVariable variableB,
            int marginA,
            float bias,
            SolverVariable variableC,
            SolverVariable variableD,
            int marginB
    ) {
        // In this case both bias and margins are ignored, giving A + D - 2B.
        if (variableB == variableC) {
            // special case where B and C are the same variable, centered between A and D
            storage.addVariable(variableA, 1);
            storage.addVariable(variableD, 1);
            storage.addVariable(variableB, -2);
            return this;
        }
        // This is the general case below scaled by 2: coefficients of ±0.5 become ±1, and the
        // constant becomes marginB minus marginA instead of half of it.
        if (bias == 0.5f) {
            storage.addVariable(variableA, 1);
            storage.addVariable(variableB, -1);
            storage.addVariable(variableC, -1);
            storage.addVariable(variableD, 1);
            // When both margins are zero or negative, constant is left as it was.
            if (marginA > 0 || marginB > 0) {
                constant = -marginA + marginB;
            }
        } else if (bias <= 0) {
            // Bias at or below 0 ties only A and B, with marginA as the constant.
            storage.addVariable(variableA, -1);
            storage.addVariable(variableB, 1);
            constant = marginA;
        } else if (bias >= 1) {
            // Bias at or above 1 ties only C and D, with the negated marginB as the constant.
            storage.addVariable(variableD, -1);
            storage.addVariable(variableC, 1);
            constant = -marginB;
        } else {
            // For example, bias 0.25 gives inverseBias 0.75, so A is 0.75, B is -0.75, C is -0.25
            // and D is 0.25; with marginA 8 and marginB 4 the constant is -8 × 0.75 + 4 × 0.25 =
            // -5.
            float inverseBias = (1 - bias);
            storage.addVariable(variableA, inverseBias);
            storage.addVariable(variableB, -inverseBias);
            storage.addVariable(variableC, -bias);
            storage.addVariable(variableD, bias);
            if (marginA > 0 || marginB > 0) {
                constant = -marginA * inverseBias + marginB * bias;
            }
        }
        return this;
    }

    public final ConstraintRow createRowWithErrors(LinearSystem linearSystem, int strength) {
        // Two new error variables of the same strength, at +1 and -1, let the row deviate in
        // either direction.
        storage.addVariable(linearSystem.createErrorVariable(strength, "ep"), 1);
        storage.addVariable(linearSystem.createErrorVariable(strength, "em"), -1);
        return this;
    }

    public final ConstraintRow createRowFromVariables(SolverVariable variable1, SolverVariable variable2, SolverVariable variable3, SolverVariable variable4, float value) {
        // Gives v2 - v1 + value × (v3 - v4) with no constant, so any earlier constant remains.
        storage.addVariable(variable1, -1);
        storage.addVariable(variable2, 1);
        storage.addVariable(variable3, value);
        storage.addVariable(variable4, -value);
        return this;
    }

    public final ConstraintRow createRowCenteringPair(SolverVariable variable1, SolverVariable variable2, SolverVariable variable3, SolverVariable variable4, float value) {
        // The difference of the midpoints of (v3, v4) and (v1, v2), with constant set to -value
        // whatever it held before.
        storage.addVariable(variable3, 0.5f);
        storage.addVariable(variable4, 0.5f);
        storage.addVariable(variable1, -0.5f);
        storage.addVariable(variable2, -0.5f);
        constant = -value;
        return this;
    }

    final boolean optimize(LinearSystem system) {
        int currentSize = storage.size();

        SolverVariable candidate = null;
        SolverVariable bestCandidate = null;

        float value = 0;
        float valueRestricted = 0;

        boolean hasNegativeVariable = false;

        boolean hasNegativeUnrestrictedVariable = false;
        // Prefers the unrestricted variable with the smallest coefficient. On ties it keeps the
        // first, unless a later one has usageCount of at most 1 while the current one does not.
        for (int i = 0; i < currentSize; i++) {
            float amount = storage.getValueAt(i);
            SolverVariable v = storage.getVariable(i);
            if (v.type == SolverVariable.Type.UNRESTRICTED) {
                if (candidate == null) {
                    candidate = v;
                    value = amount;
                    hasNegativeUnrestrictedVariable = v.usageCount <= 1;
                } else if (value > amount) {
                    candidate = v;
                    value = amount;
                    hasNegativeUnrestrictedVariable = v.usageCount <= 1;
                } else if (hasNegativeUnrestrictedVariable == false && v.usageCount <= 1) {
                    candidate = v;
                    value = amount;
                    hasNegativeUnrestrictedVariable = true;
                }
            } else if (candidate == null && amount < 0) {
                // Restricted variables with negative coefficients are tracked only while no
                // unrestricted candidate has been found. They are used only when no unrestricted
                // variable is present; among them the most negative coefficient wins, so y at -3
                // beats z at -1.
                if (bestCandidate == null) {
                    bestCandidate = v;
                    valueRestricted = amount;
                    hasNegativeVariable = v.usageCount <= 1;
                } else if (valueRestricted > amount) {
                    bestCandidate = v;
                    valueRestricted = amount;
                    hasNegativeVariable = v.usageCount <= 1;
                } else if (hasNegativeVariable == false && v.usageCount <= 1) {
                    bestCandidate = v;
                    valueRestricted = amount;
                    hasNegativeVariable = true;
                }
            }
        }
        if (candidate == null) {
            candidate = bestCandidate;
        }

        // no candidate to pivot on means the row is already optimized, so true is returned
        boolean optimized = false;
        // A row with neither kind of candidate is left unchanged.
        if (candidate == null) {
            optimized = true;
        } else {
            pivot(candidate);
        }
        if (storage.size() == 0) {
            isInfeasible = true;
        }
        return optimized;
    }

    /**
     * Pivot on the variable
     *
     * @param v the pivot
     */
    final void pivot(SolverVariable v) {
        // The old basic variable moves into the terms with coefficient -1 and loses its row link
        // before the row is solved for v.
        if (variable != null) {
            storage.addVariable(variable, -1);
            variable.rowIndex = -1;
            variable = null;
        }

        // For x = 4 + 2y, pivoting on y gives terms {y: 2, x: -1}. Removing y returns 2, so amount
        // is -2; the constant becomes 4 / -2 = -2 and x becomes 0.5, giving y = -2 + 0.5x.
        float amount = storage.removeAndGetValue(v, true) * -1;
        variable = v;
        // A coefficient of -1 on v already leaves v with unit weight, so no division is needed.
        if (amount == 1) {
            return;
        }
        constant /= amount;
        storage.divideAll(amount);
    }

    @Override
    public boolean isEmpty() {
        // Empty means no basic variable, a zero constant and no terms.
        return variable == null && constant == 0 && storage.size() == 0;
    }

    public void updateFromRow(LinearSystem system, ConstraintRow sourceRow,
                                          boolean removeFromDefinition) {
        // The value returned by storage scales the source row's constant: a value of 2 and a
        // source constant of 3 add 6.
        float value = storage.getRowValue(sourceRow, removeFromDefinition);
        constant += sourceRow.constant * value;
        if (removeFromDefinition == true) {
            sourceRow.variable.removeFromRow(this);
        }
        // Flags the row only when a basic variable exists but has no terms left, and records this
        // on the system.
        if (variable != null && storage.size() == 0) {
            isInfeasible = true;
            system.hasSimpleDefinition = true;
        }
    }

    /**
     * Add the variable to the current equation
     *
     * @param v                        variable added
     * @param removeFromDefinition if true remove the variable from the basic variable set
     */
    public final void updateFromVariable(LinearSystem system, SolverVariable v,
                                              boolean removeFromDefinition) {
        // Only variables with a fixed value can be folded into the constant; any others leave the
        // row unchanged.
        if (v.isFinalValue == false) {
            return;
        }
        // A coefficient of 2 and a computedValue of 10 add 20 to the constant before the term is
        // removed.
        float value = storage.getValue(v);
        constant += (v.computedValue * value);
        storage.removeAndGetValue(v, removeFromDefinition);
        if (removeFromDefinition == true) {
            v.removeFromRow(this);
        }

        // Unlike updateFromRow, this flags an empty row even when it has no basic variable.
        if (storage.size() == 0) {
            isInfeasible = true;
            system.hasSimpleDefinition = true;
        }
    }

    /**
     * picks the slack or error variable with the most negative value,
     * skipping avoided variables and the prohibited one
     *
     * @return a pivotcandidate variable
     */
    final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable prohibited) {
        int currentSize = storage.size();
        SolverVariable retValue = null;
        float currentValue = 0;
        for (int i = 0; i < currentSize; i++) {
            float value = storage.getValueAt(i);
            // Only negative coefficients qualify. The strict comparison keeps the first variable
            // found among equal values, and the result is null when none qualifies.
            if (value < 0) {
                SolverVariable v = storage.getVariable(i);
                // avoid is indexed by variable id, so a non-null array must cover every id in the
                // row.
                if ((avoid == null
                        || avoid[v.id] == false)
                        && v != prohibited
                        && (v.type == SolverVariable.Type.SLACK || v.type == SolverVariable.Type.ERROR)
                ) {
                    if (value < currentValue) {
                        currentValue = value;
                        retValue = v;
                    }
                }
            }
        }

        return retValue;
    }

    @Override
    public SolverVariable selectPivotCandidate(boolean[] avoid) {
        return getPivotCandidate(avoid, null);
    }
    @Override
    public void clear() {
        // Resets the terms, basic variable and constant; isInfeasible and restricted keep their
        // values.
        storage.clear();
        variable = null;
        constant = 0;
    }
    /**
     * set the row to the value of another row
     *
     * @param src
     */
    @Override
    public final void initFromRow(LinearSystem.Row src) {
        if (src instanceof ConstraintRow) {
            ConstraintRow row = (ConstraintRow) src;
            // Only the terms are copied: the basic variable is cleared, the constant keeps its
            // current value, and a source of any other Row type leaves the row unchanged.
            variable = null;
            storage.clear();
            for (int i = 0; i < row.storage.size(); i++) {
                SolverVariable var = row.storage.getVariable(i);
                float amount = row.storage.getValueAt(i);
                storage.updateVariable(var, amount, true);
            }
        }
    }

    @Override
    public void addError(SolverVariable variable) {
        float amount = 1f;
        // Strengths 1 to 5 map to weights of 1, 1e3, 1e6, 1e9 and 1e12, so strength 3 adds the
        // error at 1000000; any other strength uses 1.
        switch (variable.strength) {
            case 1:
                break;
            case 2:
                amount = 1000f;
                break;
            case 3:
                amount = 1000000f;
                break;
            case 4:
                amount = 1000000000f;
                break;
            case 5:
                amount = 1000000000000f;
                break;
        }
        storage.addVariable(variable, amount);
    }

    @Override
    final public SolverVariable getKey() {
        return variable;
    }

    /**
     * Substitutes final values and defining rows of the row's variables
     * until none are left
     *
     * @param system
     */
    public final void enforceConstraints(LinearSystem system) {
        // is the system empty
        if (system.rows.length == 0) {
            return;
        }

        // Each substitution can bring in terms from the source row that are themselves fixed or
        // defined, so passes repeat until one finds none.
        boolean applied = false;
        while (!applied) {

            // first mark the variable we use
            int currentSize = storage.size();

            for (int i = 0; i < currentSize; i++) {
                SolverVariable currentVariable = storage.getVariable(i);
                // rowIndex of -1 marks a variable that no row of the system defines.
                if (currentVariable.rowIndex == -1
                        && currentVariable.isFinalValue == false) {
                    // neither final nor defined by a row: nothing to substitute
                } else {
                    pendingVariables.add(currentVariable);
                }
            }
            int size = pendingVariables.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    SolverVariable variable = pendingVariables.get(i);
                    if (variable.isFinalValue) {
                        updateFromVariable(system, variable, true);
                    } else {
                        // A variable that is not fixed was collected because its rowIndex is set,
                        // and that index must point into system.rows.
                        ConstraintRow row = system.rows[variable.rowIndex];
                        updateFromRow(system, row, true);
                    }
                }
                pendingVariables.clear();
            } else {
                applied = true;
            }
        }
        // After every substitution, a basic variable with no terms left marks the row infeasible.
        if (variable != null
                && storage.size() == 0) {
            isInfeasible = true;
            system.hasSimpleDefinition = true;
        }
    }

    @Override
    public String toString() {
        // Produces text such as "x = 4.0 + 2.0 y"; with no basic variable, a zero constant and y
        // at -1 it gives "0 = - y".
        String s = "";
        if (variable == null) {
            s += "0";
        } else {
            s += variable;
        }
        s+= " = ";
        boolean addedVariable = false;
        if (constant != 0) {
            s += constant;
            addedVariable = true;
        }
        int count = storage.size();
        for (int i = 0; i < count; i++) {
            SolverVariable v = storage.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = storage.getValueAt(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();
            // The first printed term carries only a leading "- " when negative; later terms are
            // joined by " + " or " - ", and the amount is made positive for printing.
            if (!addedVariable) {
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }
            } else  {
                if (amount > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    amount *= -1;
                }
            }
            // A coefficient of exactly 1 is printed as the bare name.
            if (amount == 1) {
                s += name;
            } else {
                s += amount + " " + name;
            }
            addedVariable = true;
        }

        // A row with no constant and no nonzero terms prints "0.0" on the right-hand side.
        if (addedVariable == false) {
            s += "0.0";
        }
        return s;
    }

    /**
     * The term store behind a row: it holds variables with float coefficients, reached either by
     * position or by variable.
     */
    public interface VariableStorage {
        void updateVariable(SolverVariable v, float value, boolean withError);

        SolverVariable getVariable(int index);

        void refresh();

        float getRowValue(ConstraintRow sourceRow, boolean removeFromDefinition);

        void clear();

        void divideAll(float v);

        boolean contains(SolverVariable v);

        int size();

        float getValueAt(int i);

        float getValue(SolverVariable variable);

        float removeAndGetValue(SolverVariable v, boolean lastRow);

        void addVariable(SolverVariable v, float value);
    }
}
