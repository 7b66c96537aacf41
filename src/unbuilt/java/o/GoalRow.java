/*
 * Keeps a constraint solver's objective row: a list of variables, each weighted by nine strength
 * levels stored on the variable itself, plus a constant. addError enters a variable with unit
 * weight at its own level, updateFromRow substitutes a pivoted row's definition into the goal, and
 * getPivotCandidate picks the next variable to enter. The single Candidate object is scratch space
 * shared by these methods, and each sets candidate.variable before reading it. Each variable's
 * inGoal flag mirrors membership: addVariable sets it and removeVariable clears it.
 */
package o;

import androidx.constraintlayout.solver.SolverVariable;
import java.util.Arrays;
import java.util.Comparator;

public final class GoalRow extends EquationRow {
    private SolverCache.Store pool;
    private int capacity = 128;
    /**
     * Only the first variableCount slots are live. Later slots may still hold old references after
     * reset or removal.
     */
    private SolverVariable[] variables = new SolverVariable[capacity];
    private SolverVariable[] sortedVariables = new SolverVariable[capacity];
    private int variableCount = 0;
    private Candidate candidate = new Candidate(this);

    public GoalRow(SolverCache.Store cache) {
        super(cache);
        pool = cache;
    }

    @Override
    public final void reset() {
        variableCount = 0;
        constantValue = 0f;
    }

    @Override
    public final boolean isEmpty() {
        return variableCount == 0;
    }

    @Override
    public final SolverVariable getPivotCandidate(boolean[] variablesToExclude) {
        boolean keeplooking;
        int pivotCandidate = -1;
        for (int i = 0; i < variableCount; i++) {
            SolverVariable localVariable = variables[i];
            if (variablesToExclude[localVariable.id]) {
                continue;
            }
            candidate.variable = localVariable;
            if (pivotCandidate == -1) {
                // the first pick needs a negative value at its highest non-zero strength
                Candidate candidateVariable = candidate;
                keeplooking = false;
                // Example: index 8 at 0 with index 7 at -2 qualifies, while index 8 at 0 with
                // index 7 at 3 does not, whatever the lower levels hold.
                for (int ii = 8; ii >= 0; ii--) {
                    float candidateValue = candidateVariable.variable.strengths[ii];
                    if (candidateValue > 0) {
                        break;
                    }
                    if (candidateValue < 0) {
                        keeplooking = true;
                        break;
                    }
                }
            } else {
                // replace the current pick when the first differing strength is lower
                Candidate candidateVariable = candidate;
                keeplooking = false;
                SolverVariable v = variables[pivotCandidate];
                // Later variables need not be negative, only lower. Example: a pick with index 8
                // at -1 is replaced by one with index 8 at -3, and a tie at every level keeps the
                // earlier pick.
                for (int ii = 8; ii >= 0; ii--) {
                    float vA = v.strengths[ii];
                    float candidateA = candidateVariable.variable.strengths[ii];
                    if (candidateA == vA) {
                        continue;
                    }
                    keeplooking = candidateA < vA;
                    break;
                }
            }
            if (keeplooking) {
                pivotCandidate = i;
            }
        }
        if (pivotCandidate == -1) {
            return null;
        }
        return variables[pivotCandidate];
    }

    @Override
    public final void addError(SolverVariable variable) {
        candidate.variable = variable;
        // Wipes strengths left over from earlier rows, so the variable weighs 1 at its own level
        // and 0 everywhere else.
        Arrays.fill(candidate.variable.strengths, 0.0f);
        candidate.variable.strengths[candidate.variable.strengthIndex] = 1;
        addVariable(variable);
    }

    private final void addVariable(SolverVariable variable) {
        // Doubles the array when it is full; for example, the 129th variable turns 128 slots into
        // 256.
        if (variableCount + 1 > variables.length) {
            variables = Arrays.copyOf(variables, variables.length << 1);
            sortedVariables = Arrays.copyOf(variables, variables.length << 1);
        }
        variables[variableCount] = variable;
        variableCount = variableCount + 1;
        if (variableCount > 1 && variables[variableCount - 1].id > variable.id) {
            for (int i = 0; i < variableCount; i++) {
                sortedVariables[i] = variables[i];
            }
            Arrays.sort(sortedVariables, 0, variableCount, new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    SolverVariable objA = (SolverVariable) a;
                    SolverVariable objB = (SolverVariable) b;
                    return objA.id - objB.id;
                }
            });
            for (int i = 0; i < variableCount; i++) {
                variables[i] = sortedVariables[i];
            }
        }
        // The variable also records this row through addToRow, while removeVariable only clears
        // inGoal.
        variable.inGoal = true;
        variable.addToRow(this);
    }

    private void removeVariable(SolverVariable variable) {
        // Shifts later entries left so they keep their order. A variable that is not in the row is
        // ignored.
        for (int i = 0; i < variableCount; i++) {
            if (variables[i] == variable) {
                for (int j = i; j < variableCount - 1; j++) {
                    variables[j] = variables[j + 1];
                }
                variableCount--;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final void updateFromRow(SolverSystem system, EquationRow pivotEquation, boolean removeFromDefinition) {
        if (pivotEquation.variable != null) {
            EquationRow.VariableList pivotEquationVariables = pivotEquation.variables;
            int pivotEquationVariablesSize = pivotEquationVariables.size();
            for (int j = 0; j < pivotEquationVariablesSize; j++) {
                SolverVariable variable = pivotEquationVariables.getVariable(j);
                float variableValue = pivotEquationVariables.getValue(j);
                candidate.variable = variable;
                Candidate candidateVariable = candidate;
                boolean addToGoal = true;
                if (candidateVariable.variable.inGoal) {
                    boolean variableInDefinition = true;
                    for (int k = 0; k < 9; k++) {
                        candidateVariable.variable.strengths[k] = candidateVariable.variable.strengths[k] + (pivotEquation.variable.strengths[k] * variableValue);
                        // Magnitudes below 0.0001 are snapped to zero, and if all nine levels end
                        // at zero the variable drops out. Example: strength 1 at index 3, plus
                        // pivot strength 2 times c = -0.5, gives 0.
                        if (Math.abs(candidateVariable.variable.strengths[k]) < 0.0001f) {
                            candidateVariable.variable.strengths[k] = 0.0f;
                        } else {
                            variableInDefinition = false;
                        }
                    }
                    if (variableInDefinition) {
                        candidateVariable.outer.removeVariable(candidateVariable.variable);
                    }
                    addToGoal = false;
                } else {
                    // A variable not yet in the goal starts from the scaled pivot strengths alone
                    // and is then added, even if every strength came out zero.
                    for (int k = 0; k < 9; k++) {
                        if (pivotEquation.variable.strengths[k] != 0.0f) {
                            float value = pivotEquation.variable.strengths[k] * variableValue;
                            if (Math.abs(value) < 0.0001f) {
                                value = 0.0f;
                            }
                            candidateVariable.variable.strengths[k] = value;
                        } else {
                            candidateVariable.variable.strengths[k] = 0.0f;
                        }
                    }
                }
                if (addToGoal) {
                    addVariable(variable);
                }
                // Runs once for each pivot-row variable, whether or not that variable was already
                // in the goal.
                constantValue += pivotEquation.constantValue * variableValue;
            }
            removeVariable(pivotEquation.variable);
        }
    }

    @Override
    public final String toString() {
        // Prints the constant, then each live variable as its nine strengths followed by the
        // variable.
        String goal = " goal -> (" + constantValue + ") : ";
        for (int i = 0; i < variableCount; i++) {
            SolverVariable v = variables[i];
            candidate.variable = v;
            goal = goal + candidate + " ";
        }
        return goal;
    }

    /**
     * Compares by id against a SolverVariable. toString prints the nine strengths, then the variable.
     */
    final class Candidate implements Comparable {
        SolverVariable variable;
        /**
         * Lets updateFromRow remove the candidate's variable through the owning row.
         */
        private GoalRow outer;

        public Candidate(GoalRow row) {
            outer = row;
        }

        @Override
        public final int compareTo(Object arg0) {
            SolverVariable other = (SolverVariable) arg0;
            return variable.id - other.id;
        }

        @Override
        public final String toString() {
            String result;
            result = "[ ";
            if (variable != null) {
                for (int i = 0; i < 9; i++) {
                    result += variable.strengths[i] + " ";
                }
            }
            result += "] " + variable;
            return result;
        }
    }
}
